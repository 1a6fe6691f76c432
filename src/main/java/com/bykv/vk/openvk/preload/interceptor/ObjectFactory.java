/*
 * Abstracts how interceptor classes are instantiated. DefaultObjectFactory calls the accessible
 * no-argument constructor through Class.newInstance and passes any failure to
 * Exceptions.throwRuntime.
 */
package com.bykv.vk.openvk.preload.interceptor;

import unnamed.Exceptions;

public interface ObjectFactory {

    /**
     * 创建相应T的实例
     * */
    <T> T createInstance(Class<T> clazz);

    /**
     * 默认实现
     * */
    final class DefaultObjectFactory implements ObjectFactory {
        @Override
        public final <T> T createInstance(Class<T> clazz) {
            try {
                return clazz.newInstance();
            } catch (Exception e) {
                Exceptions.throwRuntime(e);
                return null;
            }
        }
    }
}
