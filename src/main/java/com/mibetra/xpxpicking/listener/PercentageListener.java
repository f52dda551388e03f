/*
 * Callbacks for one request outcome: a data bean on success, a throwable on failure.
 */
package com.mibetra.xpxpicking.listener;

import com.mibetra.xpxpicking.bean.PercentageBean;

public interface PercentageListener {
    void PercentageSuccess(final PercentageBean.DataBean data);

    void PercentageFailed(Throwable e);
}
