package com.jalvivan.detectivepainter.base;

/**
 * Empty interface; it declares no methods for implementers to supply.
 */
public interface BaseMvpCallback {
}
