package com.github.tvbox.osc.bean;

/** A decoder choice of the IJK player, known by its name. */
public class IJKCode {
    private final String name;

    /**
     * The name is the only state, and it is fixed at construction.
     */
    public IJKCode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
