/*
 * Holds a boolean flag and an int delposition, both fixed by the constructor and exposed only
 * through getters.
 */
package com.mibetra.xpxpicking.event;

public class ReMainActivity {
    private boolean isRe = false;
    private int delposition;
    public ReMainActivity(boolean mIsRe, int mdelposition){
        isRe = mIsRe;
        delposition = mdelposition;
    }


    public boolean getIsRe() {
        return isRe;
    }

    public int getDelPOsition() {
        return delposition;
    }

}
