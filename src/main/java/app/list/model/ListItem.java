/*
 * Contract for adapter items: a serializable item with an int id that reports its view type
 * through a ViewTypeMapper.
 */
package app.list.model;

import java.io.Serializable;

import app.list.ViewTypeMapper;

public interface ListItem extends Serializable {

    int getId();

    int getViewType(ViewTypeMapper mapper);
}
