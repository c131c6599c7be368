package app.base2;

/**
 * 通用标记接口。
 */
public interface Marker {
}
