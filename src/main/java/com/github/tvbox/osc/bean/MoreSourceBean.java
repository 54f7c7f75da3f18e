/*
 * Holds a name and URL for a source, each set through its setter after construction.
 */
package com.github.tvbox.osc.bean;

public class MoreSourceBean {
    private String sourceName;
    private String sourceUrl;

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
