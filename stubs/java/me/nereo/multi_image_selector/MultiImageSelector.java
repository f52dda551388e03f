// Stand-in for multi-image-selector's me.nereo.multi_image_selector.MultiImageSelector (JitPack only, not served):
// the builder that starts MultiImageSelectorActivity for a result.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MultiImageSelector {

    private int mMaxCount = 9;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /**
     * 替身页面没有拍照入口，这个设置不起作用
     */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    /**
     * 多选，替身页面只有这一种模式
     */
    public MultiImageSelector multi() {
        return this;
    }

    /**
     * Only the count goes into the intent here; the library also sends camera, mode and
     * preselected extras.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, mMaxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
