/*
 * Base for a reflected mutable property with one receiver. get and set are left to subclasses, and
 * invoke reads through get. The delegate, getter and setter come from getReflected() cast to
 * MutableUnaryProperty, so that cast must hold.
 */
package com.lorretec;

public abstract class PropertyReflectionBase extends MutableReference implements MutableUnaryProperty {
    @Override
    public Object getDelegate(Object thisRef) {
        return ((MutableUnaryProperty) getReflected()).getDelegate(thisRef);
    }

    public abstract Object get(Object receiver);

    public abstract void set(Object receiver, Object value);

    @Override
    public ReflectedCallable computeReflected() {
        // Touching the shared factory throws if it is null; the method then returns this object as
        // its own reflected callable.
        ReflectionSupport.factory.getClass();
        return this;
    }

    public PropertyReflectionBase() {
    }

    public PropertyReflectionBase(Object owner) {
        super(owner);
    }

    public PropertyReflectionBase(Object owner, Class jClass, String name, String signature, int flags) {
        super(owner, jClass, name, signature, flags);
    }

    @Override
    public Object invoke(Object thisRef) {
        return get(thisRef);
    }

    @Override
    public UnaryProperty.Getter getGetter() {
        return ((MutableUnaryProperty) getReflected()).getGetter();
    }

    @Override
    public MutableUnaryProperty.Setter getSetter() {
        return ((MutableUnaryProperty) getReflected()).getSetter();
    }
}
