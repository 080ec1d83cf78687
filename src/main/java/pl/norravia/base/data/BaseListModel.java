package pl.norravia.base.data;

/**
 * A page of a list from the open API.
 */
public abstract class BaseListModel<T, M> extends BaseModel<T, M> {
}
