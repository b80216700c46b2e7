/*
 * Mutable holder for one boolean flag, ts, which starts out false.
 */
package com.jalvivan.detectivepainter.bean;

public class CloseTsMessage {
    private boolean ts=false;

    public CloseTsMessage() {

    }

    public boolean isTs() {
        return ts;
    }

    public void setTs(boolean ts) {
        this.ts = ts;
    }
}
