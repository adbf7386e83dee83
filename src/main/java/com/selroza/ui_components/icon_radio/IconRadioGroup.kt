/*
 * Keeps single-choice selection across BaseRadioButton views that need not share a view parent.
 * Children are indexed by insertion order, and that index becomes their id. check unchecks every
 * other child and checks the target, while checkedId is updated only by the child through
 * setCheckedId.
 */
package com.selroza.ui_components.icon_radio

class IconRadioGroup {
    private val children = mutableListOf<BaseRadioButton>()

    private var checkedId = -1

    private var selectionListener: ((selectedIndex: Int) -> Unit)? = null

    /**
     * Returns the new child's index, or null if it is already present.
     */
    fun addChild(radio: BaseRadioButton): Int? {
        if (children.contains(radio))
            return null
        children.add(radio)
        return children.size - 1
    }

    fun setSelectionListener(listener: (selectedIndex: Int) -> Unit){
        selectionListener = listener
    }

    // Runs the methods that should only execute when a child is selected
    fun check(id: Int, exception: Boolean = false) {
        // Return if trying to check the same element
        if (!exception)
            // exception = true bypasses this guard and also suppresses the listener, re-applying
            // the current selection silently.
            if (id == checkedId) return

        if (isChild(id)) {
            children.forEach {
                if (id != it.getID())
                    it.setChecked(false)
            }

            // Example: checkedId 0 and the user taps child 1, whose listener calls check(1). Child
            // 0 is unchecked. Child 1 is already checked, so setChecked only records checkedId 1,
            // and then the listener gets 1.
            children[id].setChecked(true)

            if(!exception){
                selectionListener?.invoke(children.indexOfFirst { it.getID() == id })
            }
        }
    }

    fun check(radioButton: IconRadioButton) {
        if (radioButton.getID() == checkedId) return

        if (isChild(radioButton)) {
            children.forEach{
                if (radioButton != it){
                    it.setChecked(false)
                }
            }
            radioButton.setChecked(true)

            selectionListener?.invoke(children.indexOfFirst { it.getID() == radioButton.getID() })
        }
    }

    internal fun setCheckedId(radioID: Int) {
        checkedId = radioID
    }

    val selected: BaseRadioButton? get() {
        return if(checkedId == -1) null else children[checkedId]
    }

    val selectedIndex: Int get() {
        return checkedId
    }

    private fun isChild(id: Int): Boolean {
        return id < children.size
    }

    private fun isChild(radio: IconRadioButton): Boolean {
        return children.contains(radio)
    }

}
