/*
 * Holds the head category id and name that the pager fragment fills from its arguments, both empty
 * until set.
 */
package com.selroza.home.ui.categories.subcategories

import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.repos.DataRepository

class SubcategoryPagerViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    var headCategoryId: String = ""
    var headCategoryName: String = ""
}
