package com.mibetra.xpxpicking.utils.orderBeanDaoUtils;

import com.mibetra.xpxpicking.core.App;

/**
 * 对象复制
 */
public class OrderBeanDaoUtils {
    /**
     * 经 Gson 序列化再反序列化，把 source 深拷贝为 target 类型的新对象
     */
    public static <A, B> B modelAconvertoB(A source, Class<B> target) {
        return App.get().getGson().fromJson(App.get().getGson().toJson(source), target);
    }
}
