/*
 * Position-keyed callbacks through which pages report subcategory selections and product clicks
 * and ask for the current selection.
 */
package com.selroza.home.ui.categories

interface SubcategoryTabListener {
    fun onSubcategorySelected(categoryPosition: Int, subcategoryPosition: Int)
    fun getSelectedSubcategory(categoryPosition: Int): Pair<Int, Int>
    fun onProductClicked(
        categoryPosition: Int,
        subcategoryPosition: Int,
        adapterPosition: Int
    )
}
