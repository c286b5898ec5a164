/*
 * Declares the callback that receives a list of input tips and an error code.
 */
package com.amap.api.services.help;

import java.util.List;

public final class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int errorCode);
    }
}
