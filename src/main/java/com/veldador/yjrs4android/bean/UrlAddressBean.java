/*
 * Read-only set of page urls for week, month and year reports, four order views, customer service
 * and address. Each getter returns its string unchanged, so an unset url comes back as null and
 * any caller that loads it must handle that.
 */
package com.veldador.yjrs4android.bean;

public class UrlAddressBean {

    private String weekReportUrl;
    private String monthReportUrl;
    private String yearReportUrl;
    /**
     * The four order urls are independent fields; none is derived from allOrderUrl.
     */
    private String allOrderUrl;
    private String pendingPaymentOrderUrl;
    private String pendingReceiveOrderUrl;
    private String refundOrderUrl;
    private String customerServiceUrl;
    private String addressUrl;

    public String getWeekReportUrl() {
        return weekReportUrl;
    }

    public String getMonthReportUrl() {
        return monthReportUrl;
    }

    public String getYearReportUrl() {
        return yearReportUrl;
    }

    public String getAllOrderUrl() {
        return allOrderUrl;
    }

    public String getPendingPaymentOrderUrl() {
        return pendingPaymentOrderUrl;
    }

    public String getPendingReceiveOrderUrl() {
        return pendingReceiveOrderUrl;
    }

    public String getRefundOrderUrl() {
        return refundOrderUrl;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getAddressUrl() {
        return addressUrl;
    }
}
