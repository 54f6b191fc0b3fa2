/* Stand-in for the Mintegral SDK's view tracker: only the visibility callback it calls. */
package com.mbridge.msdk.mbnative.controller;

import android.view.View;

import java.util.ArrayList;

public class a_2 {
    public interface a_3 {
        void a(ArrayList<View> list, ArrayList<View> list2);
    }
}
