package app.base.mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract class for data mapping classes.
 *
 * <p>A data mapping class implements a map function to allow the instantiation of
 * an object of type T1 based on another object of type T2.
 */
public abstract class Mapper<T1, T2> {

    /**
     * Map a T2 object to T1
     *
     * @param object2 The object of type T2 that is to be mapped to type T1
     * @return Object of type T1
     */
    public abstract T1 map(T2 object2);

    /**
     * Returns a new list in input order, with one element per input and map called once for each.
     * An empty input gives an empty list.
     */
    public List<T1> mapList(List<? extends T2> o2List) {
        Intrinsics.checkNotNullParameter(o2List, "o2List");
        ArrayList<T1> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(o2List, 10));
        Iterator<? extends T2> it = o2List.iterator();
        while (it.hasNext()) {
            arrayList.add(map(it.next()));
        }
        return arrayList;
    }
}
