package com.hp.ucmdb.api.view.result;

/**
 * The version of a {@link ViewResult}.
 */
public interface ViewResultVersion {
}
