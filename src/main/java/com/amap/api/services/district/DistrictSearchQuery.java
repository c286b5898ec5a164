/*
 * District query settings read and written through getters and setters. The keywords level has
 * only a getter and so reads null, while page number, page size and the boundary flag read 0, 0
 * and false until they are set.
 */
package com.amap.api.services.district;

public final class DistrictSearchQuery {
    private String keywords;
    private String keywordsLevel;
    private int pageNum;
    private int pageSize;
    private boolean showBoundary;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywordsLevel() {
        return keywordsLevel;
    }

    /**
     * There is no range check: page number and size are stored as given, including zero or
     * negative values.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
