/*
 * A Stack whose isEmpty, peek, pop and push first run a main-thread check from Utils, then
 * delegate to Stack; other inherited methods such as size or get skip the check.
 */
package su.welvarel.heroescharge.wiki.utils;

import java.util.Stack;

public class MainThreadStack<E> extends Stack<E> {

    @Override
    public boolean isEmpty() {
        Utils.ensureOnMainThread();

        return super.isEmpty();
    }

    @Override
    public E peek() {
        Utils.ensureOnMainThread();

        return super.peek();
    }

    @Override
    public E pop() {
        Utils.ensureOnMainThread();

        return super.pop();
    }

    @Override
    public E push(E object) {
        Utils.ensureOnMainThread();

        return super.push(object);
    }
}
