// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import com.daldalia.cn.account.entity.Register;
import com.daldalia.cn.account.webservice.RegisterService;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

/**
 * Keeps each register that comes and answers its number.
 */
@WebService(endpointInterface = "com.daldalia.cn.account.webservice.RegisterService", serviceName = "RegisterService",
		targetNamespace = "http://webservice.account.cn.daldalia.com/")
public class RegisterServiceStub implements RegisterService {
	private final List<Register> registers = new ArrayList<Register>();

	public synchronized String join(Register register) {
		registers.add(register);
		return String.valueOf(registers.size());
	}
}
