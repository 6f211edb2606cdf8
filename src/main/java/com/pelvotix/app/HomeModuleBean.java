/*
 * Plain data holder for a home module's display, visibility, ordering and selection state.
 */
package com.pelvotix.app;

public class HomeModuleBean {
    public String thumb;
    public String title;
    public String type;
    public int isShowOnHome;
    public int isHide;
    public int sort;
    public int typeid;
    public boolean isSelect;
    public int isHomeHide;

}
