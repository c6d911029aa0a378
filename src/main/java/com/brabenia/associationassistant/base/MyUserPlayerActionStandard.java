/*
 * Turns each player user-action callback into one error-level log line tagged USER_EVENT, with url
 * and screen; action codes without their own case are logged by number in the default branch.
 */
package com.brabenia.associationassistant.base;

import com.brabenia.associationassistant.base.utils.ML;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZUserActionStd;

/**
 * The video player's user actions (play, pause, seek, full screen...), logged.
 */
public class MyUserPlayerActionStandard implements JZUserActionStd {

    @Override
    public void onEvent(int type, Object url, int screen, Object... objects) {
        switch (type) {
            case JZUserAction.ON_CLICK_START_ICON:
                // The title is read only when extra arguments were passed, so an empty varargs
                // array logs an empty title instead of throwing.
                ML.e("USER_EVENT", "ON_CLICK_START_ICON title is : " + (objects.length == 0 ? "" : objects[0]) + " url is : " + url + " screen is : " + screen);
                break;
            case JZUserAction.ON_CLICK_PAUSE:
                ML.e("USER_EVENT", "ON_CLICK_PAUSE url is : " + url + " screen is : " + screen);
                break;
            case JZUserAction.ON_AUTO_COMPLETE:
                ML.e("USER_EVENT", "ON_AUTO_COMPLETE url is : " + url + " screen is : " + screen);
                break;
            default:
                ML.e("USER_EVENT", "event " + type + " url is : " + url + " screen is : " + screen);
                break;
        }
    }
}
