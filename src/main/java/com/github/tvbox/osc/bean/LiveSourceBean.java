package com.github.tvbox.osc.bean;

/** A saved live source: its name and the URL of its channel list. */
public class LiveSourceBean {
    private String sourceName;
    private String sourceUrl;
    /**
     * This defaults to false, so a source can be deleted unless setOfficial(true) is called.
     */
    private boolean official;
    private boolean selected;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * loadSource parses this with HttpUrl, and a URL it can't parse loads nothing.
     */
    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    /** An official source can't be deleted. */
    public boolean getCanDelete() {
        return !official;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** A source is known by its URL. */
    public String getUniKey() {
        return sourceUrl;
    }
}
