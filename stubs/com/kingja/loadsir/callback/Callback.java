// Stand-in for LoadSir, which no registry serves: a loading state names the layout it shows.
package com.kingja.loadsir.callback;

public abstract class Callback {
    protected abstract int onCreateView();
}
