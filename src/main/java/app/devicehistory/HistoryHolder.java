/*
 * Serializable wrapper around a public, mutable list of history items.
 */
package app.devicehistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.history.item.BaseHistoryItem;

public final class HistoryHolder implements Serializable {
    public List<BaseHistoryItem> items = new ArrayList<BaseHistoryItem>();
}
