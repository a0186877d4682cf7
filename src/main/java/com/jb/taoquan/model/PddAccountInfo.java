package com.jb.taoquan.model;

import java.io.Serializable;

/**
 * The PDD account block ("pdd_account_info") of the home reply; no field of it is read yet.
 */
public class PddAccountInfo implements Serializable {
}
