/*
 * Reports how a pick check submission ended: success with a date string, a token case, or an
 * error.
 */
package com.mibetra.xpxpicking.listener;

import com.mibetra.xpxpicking.bean.BaseEntity;

public interface SubmitPickCheckListener {
    void SubmitPickCheckSuccess(String required_delivery_date);

    void SubmitPickCheckErrorToken(final String token);

    void SubmitPickCheckError(final String code, final BaseEntity<String> result, final String msg);
}
