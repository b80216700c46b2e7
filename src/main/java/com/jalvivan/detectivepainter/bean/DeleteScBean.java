/*
 * Carries a request payload shaped like the JSON sample below: a param object holding an integer
 * starType and a list of string resource ids. The outer bean only wraps the nested DeleteScInfo
 * and adds nothing of its own.
 */
package com.jalvivan.detectivepainter.bean;

import java.util.List;

public class DeleteScBean {
    /**
     * param : {"starType":0,"resIdList":["","",""]}
     */

    private DeleteScInfo param;

    public DeleteScInfo getParam() {
        return param;
    }

    public void setParam(DeleteScInfo param) {
        this.param = param;
    }

    public static class DeleteScInfo {
        /**
         * starType : 0
         * resIdList : ["","",""]
         */

        private int starType;
        /**
         * The setter stores the given list reference, and the field stays null until it is set.
         */
        private List<String> resIdList;

        public int getStarType() {
            return starType;
        }

        public void setStarType(int starType) {
            this.starType = starType;
        }

        public List<String> getResIdList() {
            return resIdList;
        }

        public void setResIdList(List<String> resIdList) {
            this.resIdList = resIdList;
        }


    }
}
