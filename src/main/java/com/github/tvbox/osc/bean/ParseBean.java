/*
 * Plain data holder for a parse entry's name and default flag.
 */
package com.github.tvbox.osc.bean;

public class ParseBean {
    public String name;

    public boolean isDefault;

    public boolean isDefault() {
        return isDefault;
    }
}
