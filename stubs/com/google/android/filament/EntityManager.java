// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private int next = 1;

    public static EntityManager get() { return INSTANCE; }

    public synchronized int create() { return next++; }

    public void destroy(int entity) { }
}
