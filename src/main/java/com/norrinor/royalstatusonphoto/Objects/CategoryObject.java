package com.norrinor.royalstatusonphoto.Objects;

/**
 * One category of pictures and status, known by its name.
 */
public class CategoryObject {

    String CategoryName;

    public CategoryObject(String categoryName) {
        this.CategoryName = categoryName;
    }

    public String getCategoryName() {
        return CategoryName;
    }
}
