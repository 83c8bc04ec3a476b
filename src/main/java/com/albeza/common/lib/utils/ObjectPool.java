/*
 * Hands out objects of type T for reuse, built from an argument of type R. acquire takes a queued
 * instance or asks the subclass's create for a new one, then calls initialize if the object is an
 * Initializer. release calls recycle on a Recyclable and puts the object back on an unbounded
 * concurrent queue.
 */
package com.albeza.common.lib.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 *  与系统中Pool.java 类似，先从已有持有的列表中寻找，如果没有，再进行创建，减少资源浪费
 *
 */
@SuppressWarnings("unchecked")
public abstract class ObjectPool<T,R> {

    protected ConcurrentLinkedQueue<T> pool = new ConcurrentLinkedQueue <>();

    public void clear() {
        pool.clear();
    }

    /**
     * 请求一个新的对象，如果pool中有就从pool中获取，没有就创建一个
     */
    public T acquire(R r) {
        final T instance = pool.poll();
        T t = instance !=null ? instance:create(r);
        // This runs on both fresh and reused instances, so a new object gets r in create and again
        // in initialize. If create returns null, null is returned.
        if(t!=null && t instanceof Initializer){
            ((Initializer <R>) t).initialize(r);
        }
        return t;
    }

    /**
     * 用完对象后释放到池中
     */
    public void release(T t) {
        if(t!=null){
            if(t instanceof Recyclable){
                ((Recyclable)t).recycle();
            }
            pool.offer(t);
        }
    }

    protected abstract T create(R r);

    public interface Initializer<R> {
        /**
         * 重新初始化对象
         *
         * @param r 任意传送过来的参数
         */
        void initialize(R r);
    }

    public interface Recyclable{
        /**
         * 回收对象
         */
        void recycle();
    }

}
