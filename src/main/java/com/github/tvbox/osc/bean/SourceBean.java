/*
 * Plain data holder for a source name, also readable through getName.
 */
package com.github.tvbox.osc.bean;

public class SourceBean {
    public String name;

    public String getName() {
        return name;
    }
}
