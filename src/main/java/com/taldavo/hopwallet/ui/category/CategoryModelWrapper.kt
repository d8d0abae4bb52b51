/*
 * Adapts an ExpenseCategory for the shared list adapter, supplying the category's id and
 * contentIdentifier, and the row layout as its view type.
 */
package com.taldavo.hopwallet.ui.category

import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.ui.common.ListableWithViewType
import com.taldavo.hopwallet.vo.ExpenseCategory

class CategoryModelWrapper(
    var category: ExpenseCategory
) : ListableWithViewType {

    /**
     * Read from category on each access, so assigning a new category changes the reported id.
     */
    override val id: Int get() {
        return category.id
    }

    override val contentIdentifier: Int
        get() = category.contentIdentifier

    /**
     * The layout resource id doubles as the view type.
     */
    override val itemViewType: Int get() {
        return R.layout.category_list_item
    }
}
