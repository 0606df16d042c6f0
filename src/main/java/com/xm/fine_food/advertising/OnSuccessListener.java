/*
 * Callback pair: onComplete reports two ints and a flag; onFail reports a code.
 */
package com.xm.fine_food.advertising;

public interface OnSuccessListener {
    void onComplete(int i, int j, boolean msg);
    void onFail(int code);
}
