/*
 * Serializable category entry with a name and an id, both strings.
 */
package com.syvirex.merchant.model;

import java.io.Serializable;

public class CateGoryResponse implements Serializable {

    public String categoryName;//分类名字
    public String id;//分类id

}
