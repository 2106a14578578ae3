package com.hp.ucmdb.api.view.result;

/**
 * Utilities that simplify working with a {@link ViewResult}.
 */
public interface ViewResultUtils {
}
