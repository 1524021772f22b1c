/*
 * Builds the link strings the site uses. Absolute showroom and detail-page links are keyed by ids,
 * and relative listing, category, search and RSS paths are derived from a QueryParams. Absolute
 * links read Config on every call, switching to a "big5" host when "isBig5" equals "true" ignoring
 * case, and otherwise to a "cn" host or a configured base. Paginated variants embed the literal
 * placeholder "[page_no]", which the caller must replace with a real page number. Searches that
 * match no path form fall back to a query string, filled by a shared helper that adds only filters
 * holding non-default values.
 */
package com.daldalia.cn.util;

import com.daldalia.cn.dao.QueryParams;
import com.daldalia.cn.entity.Comment;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.entity.TradeShow;
import com.daldalia.cn.entity.Train;
import com.daldalia.commons.Config;
import com.daldalia.commons.entity.Category;
import com.daldalia.commons.util.Coder;
import com.daldalia.commons.util.StringUtil;

public class B2BUrl {

    /**
     * Every free-text query segment goes through this, so user text can sit inside a path or query
     * value.
     */
    public static String encodeUrl(String s) {
        return Coder.encodeURL(s);
    }

    public static String getShowroomUrl(String memId) {
        if (StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))) {
            return "http://" + memId + ".big5." + Config.getString("sys.domain");
        } else {
            return "http://" + memId + ".cn." + Config.getString("sys.domain");
        }
    }

    public static String getShowroomCommentUrl(Comment comment) {
        // Comments live under the owning member's showroom host, so the host follows the same big5
        // switch.
        return B2BUrl.getShowroomUrl(comment.getMemberId()) + "/comment.html";
    }

    public static String getCommentPagUrl() {
        // Relative paging pattern; "[page_no]" is left for the caller to substitute.
        return "/comment[page_no].html";
    }

    public static String getRSSUrl(QueryParams params) {
        String url = "";
        // Text plus category is checked first so that both appear together. With neither, the
        // result is the empty string. For example, queryBy "sell", text "pump" and catId 12 give
        // "/sell/" + encoded "pump" + "/12.rss".
        if (StringUtil.isNotEmpty(params.getQueryText()) && params.getCatId() > 0) {
            url = "/" + params.getQueryBy() + "/" + encodeUrl(params.getQueryText()) + "/"
                    + params.getCatId() + ".rss";
        } else if (StringUtil.isNotEmpty(params.getQueryText())) {
            url = "/" + params.getQueryBy() + "/" + encodeUrl(params.getQueryText()) + ".rss";
        } else if (params.getCatId() > 0) {
            url = "/" + params.getQueryBy() + "/" + params.getCatId() + ".rss";
        }
        return url;
    }

    public static String getKeywordSearchUrl(String queryBy, String queryText) {
        return "/" + queryBy + "/" + encodeUrl(queryText) + ".html";
    }

    /**
     * With a category the path ends in ".html". Without one it uses a "trade-" prefix and ends in
     * "/". For example, queryBy "sell", no category and paging give "/trade-sell-p[page_no]/".
     */
    public static String getTradeListUrl(QueryParams params, Category category, boolean pageNoFlag) {
        StringBuffer url = new StringBuffer();
        if (category != null) {
            url.append("/").append(params.getQueryBy()).append("/").append("category-").append(category.getCatId());
            if (params.getComId() > 0) {
                url.append("/").append("company-").append(params.getComId());
            }
            url.append(appendPageNo(pageNoFlag));
            url.append(".html");
        } else {
            // Any queryBy containing "company" puts the comId in. For example, "company" with
            // comId 5 gives "/trade-company-5-" before the page marker.
            if (params.getQueryBy().indexOf("company") != -1) {
                url.append("/").append("trade-").append(params.getQueryBy()).append("-").append(params.getComId()).append("-");
            } else
                url.append("/").append("trade-").append(params.getQueryBy()).append("-");
            url.append(appendPageNo(pageNoFlag));
            url.append("/");
        }
        return url.toString();
    }

    public static String getCategoryUrl(Category category, String queryBy) {
        StringBuffer url = new StringBuffer();
        url.append("/").append(queryBy);
        // Unlike getTradeListUrl, the category id here comes from getCatId(true). No paging or
        // fold prefix is applied.
        url.append("/").append("category-").append(category.getCatId(true));
        url.append(".html");
        return url.toString();
    }

    public static String getCategoryUrl(Category category, QueryParams params,
            boolean pageNoFlag) {
        StringBuffer url = new StringBuffer();
        url.append("/").append(params.getQueryBy());
        // An unfolded query adds "unfold-" before the category segment. For example, queryBy
        // "sell", unfolded, a cat id of 3, tags "new" and paging give
        // "/sell/unfold-category-3-newp[page_no].html". The page marker is joined with no
        // separator.
        url.append("/").append(appendFoldStr(params));
        url.append("category-").append(category.getCatId(true));
        if (StringUtil.isNotBlank(params.getTags())) {
            url.append("-").append(params.getTags());
        }
        url.append(appendPageNo(pageNoFlag));
        url.append(".html");
        return url.toString();
    }

    public static String getCategoryUrl(Category category, QueryParams params) {
        // Non-paginated form, for first-page links.
        return getCategoryUrl(category, params, false);
    }

    public static String getCategoryPagUrl(Category category, QueryParams params) {
        // Paginated form, carrying the "[page_no]" marker.
        return getCategoryUrl(category, params, true);
    }

    /**
     * No fold prefix is used here. The company segment is always written, even when comId is zero
     * or negative.
     */
    public static String getCategoryCompanyUrl(Category category, QueryParams params, int comId,
            boolean pageNoFlag) {
        StringBuffer url = new StringBuffer();
        url.append("/").append(params.getQueryBy());
        url.append("/").append("category-").append(category.getCatId(true));
        url.append("/").append("company-").append(comId);
        if (StringUtil.isNotBlank(params.getTags())) {
            url.append("-").append(params.getTags());
        }
        url.append(appendPageNo(pageNoFlag));
        url.append(".html");
        return url.toString();
    }

    public static String getSearchUrl(QueryParams params, boolean pageNoFlag) {
        StringBuffer url = new StringBuffer();
        // Three path forms are tried in order, and the first predicate that holds wins. Text-only
        // and text-plus-category forms add the page as its own "/p[page_no]" segment, while the
        // tags form appends "p[page_no]" directly. For example, folded queryBy "buy", text "valve"
        // and paging give "/buy/" + encoded text + "/p[page_no].html".
        if (params.isQueryTextOnly()) {
            url.append("/").append(params.getQueryBy());
            url.append("/").append(appendFoldStr(params));
            url.append(encodeUrl(params.getQueryText())).append(appendPageNoSegment(pageNoFlag)).append(".html");
        } else if (params.isQueryTextCatIdOnly()) {
            url.append("/").append(params.getQueryBy());
            url.append("/").append(appendFoldStr(params)).append(encodeUrl(params.getQueryText()));
            url.append("/").append(params.getCatId());
            url.append(appendPageNoSegment(pageNoFlag)).append(".html");
        } else if (params.isQueryTextCatIdTagsOnly()) {
            url.append("/").append(params.getQueryBy());
            url.append("/").append(appendFoldStr(params)).append(encodeUrl(params.getQueryText()));
            url.append("/").append(params.getCatId()).append("-").append(params.getTags());
            url.append(appendPageNo(pageNoFlag)).append(".html");
        } else {
            // Fallback for any other mix of filters: queryText is always written, even when empty,
            // and the other filters follow as "&name=value" pairs.
            url.append("/search/").append(params.getQueryBy()).append("_search.htm?");
            url.append("queryText=").append(encodeUrl(params.getQueryText()));
            appendParams(url, params, pageNoFlag);
        }
        return url.toString();
    }

    public static String getSearchUrl(QueryParams params) {
        return getSearchUrl(params, false);
    }

    public static String getSearchPagUrl(QueryParams params) {
        return getSearchUrl(params, true);
    }

    /**
     * Company searches never add the fold prefix. In the text-plus-category form the category id
     * follows the company id after a "-", for example "/sell/pump/company-7-12.html".
     */
    public static String getSearchCompanyUrl(QueryParams params, int comId, boolean pageNoFlag) {
        StringBuffer url = new StringBuffer();
        if (params.isQueryTextOnly()) {
            url.append("/").append(params.getQueryBy());
            url.append("/").append(encodeUrl(params.getQueryText()));
            url.append("/").append("company-").append(comId);
            url.append(appendPageNo(pageNoFlag));
            url.append(".html");
        } else if (params.isQueryTextCatIdOnly()) {
            url.append("/").append(params.getQueryBy());
            url.append("/").append(encodeUrl(params.getQueryText()));
            url.append("/").append("company-").append(comId);
            url.append("-").append(params.getCatId());
            url.append(appendPageNo(pageNoFlag));
            url.append(".html");
        } else {
            url.append("/search/").append(params.getQueryBy()).append("_search.htm?");
            url.append("queryText=").append(encodeUrl(params.getQueryText()));
            // Only a positive comId argument is written here. appendParams separately writes the
            // comId held in params when that one is positive.
            if (comId > 0) {
                url.append("&comId=").append(comId);
            }
            appendParams(url, params, pageNoFlag);
        }
        return url.toString();
    }

    public static String getProductDetailUrl(int proId) {
        // The big5 host is assembled from sys.domain, while the default reads the full "sys.base"
        // prefix. For example, proId 42 gives sys.base + "/product/detail-42.html".
        if (StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))) {
            return ("http://big5." + Config.getString("sys.domain") + "/product/detail" + "-" + proId + ".html");
        } else {
            return (Config.getString("sys.base") + "/product/detail" + "-" + proId + ".html");
        }
    }

    public static String getProductDetailRelateUrl() {
        return "/product/detail-[page_no].html";
    }

    public static String getTradeDetailUrl(Product product) {
        // Only proType 1 maps to the "sell" path; every other value, including 0 or negatives,
        // maps to "buy".
        if (product.getProType() == 1) {
            if (StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))) {
                return ("http://big5." + Config.getString("sys.domain") + "/sell/detail" + "-" + product.getProId() + ".html");
            } else
                return (Config.getString("sys.base") + "/sell/detail" + "-" + product.getProId() + ".html");
        } else {
            if (StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))) {
                return ("http://big5." + Config.getString("sys.domain") + "/buy/detail" + "-" + product.getProId() + ".html");
            } else
                return (Config.getString("sys.base") + "/buy/detail" + "-" + product.getProId() + ".html");
        }
    }

    public static String getTradeDetailRelateUrl() {
        // Related-page pattern is always under "/sell", whatever the product type.
        return "/sell/detail-[page_no].html";
    }

    public static String getDomNamePageUrl(QueryParams params) {
        StringBuffer url = new StringBuffer();
        // Always paginated. For example, domId 9 gives "/company/industry-9p[page_no].html".
        url.append("/company/industry-");
        url.append(params.getDomId());
        url.append(appendPageNo(true));
        url.append(".html");
        return url.toString();
    }

    public static String getTradeShowDetailUrl(TradeShow tradeShow) {
        if (StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))) {
            return ("http://tradeshow.big5." + Config.getString("sys.domain") + "/tradeshow/detail" + "-" + tradeShow
                    .getShowId() + ".html");
        }
        // The non-big5 host comes from the "tradeshow.base" setting rather than sys.base.
        return (Config.getString("tradeshow.base") + "/tradeshow/detail" + "-" + tradeShow
                .getShowId() + ".html");
    }

    public static String getTrainDetailUrl(Train train) {
        if (StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))) {
            return ("http://train.big5." + Config.getString("sys.domain") + "/train/detail" + "-" + train
                    .getTrainId() + ".html");
        }
        // The non-big5 train host is built as "train.cn." + sys.domain, not read from a base
        // setting.
        return ("http://train.cn." + Config.getString("sys.domain") + "/train/detail" + "-" + train
                .getTrainId() + ".html");
    }

    private static String appendFoldStr(QueryParams params) {
        // Returns the prefix instead of appending it; the caller places it before the category or
        // text segment.
        return params.isFold() ? "" : "unfold-";
    }

    private static String appendPageNo(boolean pageNoFlag) {
        // The bare form, for callers that join the marker straight onto the previous token.
        return pageNoFlag ? "p[page_no]" : "";
    }

    private static String appendPageNoSegment(boolean pageNoFlag) {
        // The slash form, which makes the page its own path segment.
        return pageNoFlag ? "/p[page_no]" : "";
    }

    /**
     * Appends to the caller's buffer, and callers rely on that mutation while ignoring the
     * returned copy. Integer filters are added only when positive, and string filters only when
     * non-empty. Province, city and tags are written without encodeUrl.
     */
    private static String appendParams(StringBuffer url, QueryParams params, boolean pageNoFlag) {
        if (params.getCatId() > 0) {
            url.append("&catId=").append(params.getCatId());
        }
        if (params.getComId() > 0) {
            url.append("&comId=").append(params.getComId());
        }
        if (params.getMemberType() > 0) {
            url.append("&memberType=").append(params.getMemberType());
        }
        if (StringUtil.isNotEmpty(params.getProvince())) {
            url.append("&province=").append(params.getProvince());
        }
        if (StringUtil.isNotEmpty(params.getCity())) {
            url.append("&city=").append(params.getCity());
        }
        if (params.getValidMonth() > 0) {
            url.append("&validMonth=").append(params.getValidMonth());
        }
        // Prices are tested through their string form. A value printing as "0.0" is treated as
        // unset and skipped, while 12.5 adds "&price1=12.5".
        if (!((params.getPrice1() + "").equals("0.0"))) {
            url.append("&price1=").append(params.getPrice1());
        }
        if (!((params.getPrice2() + "").equals("0.0"))) {
            url.append("&price2=").append(params.getPrice2());
        }
        if (params.getMinOrder() > 0) {
            url.append("&minOrder=").append(params.getMinOrder());
        }
        if (StringUtil.isNotEmpty(params.getTags())) {
            url.append("&tags=").append(params.getTags());
        }
        if (params.getValidDay() > 0) {
            url.append("&validDay=").append(params.getValidDay());
        }
        if (params.getBusinessType() > 0) {
            url.append("&businessType=").append(params.getBusinessType());
        }
        // Folding is the default, so only the unfolded state is written, as "&fold=false".
        if (!params.isFold()) url.append("&fold=").append(false);
        if (pageNoFlag) {
            url.append("&pageNo=").append("[page_no]");
        }
        return url.toString();
    }
}
