package app.list.item.res.provider;

public abstract class BaseItem {
}
