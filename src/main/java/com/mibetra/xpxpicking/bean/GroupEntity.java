/*
 * Holds a titled group and its list of children, each child carrying only a name; the sample shows
 * a child whose name is an empty string.
 */
package com.mibetra.xpxpicking.bean;

import java.util.List;

public class GroupEntity {

    /**
     * title : 待装车订单 (2)
     * children : [{"name":"YN10476224SP00001XD"},{"name":""}]
     */

    private String title;
    private List<ChildEntity> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ChildEntity> children) {
        this.children = children;
    }

    /**
     * Name is the only field and stays null until setName runs.
     */
    public static class ChildEntity {
        /**
         * name : YN10476224SP00001XD
         */

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
