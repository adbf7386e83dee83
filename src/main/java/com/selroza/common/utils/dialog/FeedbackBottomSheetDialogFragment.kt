/*
 * Collects a score from 1 to 5 through five image radio buttons in one radio group, plus optional
 * text, and hands both to onFeedbackSubmit. When a check changes, the checked id is mapped to an
 * index, only that button is marked, and index + 1 is stored in tempScore. Scores 1–3 and scores
 * 4–5 each get their own follow-up message, and isOrderFeedback switches to order-specific
 * strings. Submitting passes tempScore and the typed text, then dismisses.
 */
package com.selroza.common.utils.dialog

import com.selroza.common.R
import com.selroza.common.databinding.FeedbackDialogFragmentLayoutBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.domain.utils.enable
import com.selroza.domain.utils.toSafeString
import com.selroza.ui_components.ImageRadioButton

class FeedbackBottomSheetDialogFragment
constructor(
    private val isOrderFeedback: Boolean = false,
    val onFeedbackSubmit: (score: Int, feedback:String) -> Unit,
    private val onDialogResumed: () -> Unit

) : BaseBottomSheetDialog<FeedbackDialogFragmentLayoutBinding>() {


    // Holds the last chosen score and stays 1 until a button in the group is checked, so a submit
    // before any choice sends 1.
    var tempScore : Int = 1

    override fun setupView() {
        emojiViews.forEach {
            it.setRadioGroup(binding.feedbackRoot)
            it.uncheck()
        }

        // Only the order variant swaps in different texts; otherwise the layout's own texts are
        // kept.
        if (isOrderFeedback){
            binding.tvTitle.text = getString(R.string.scr_9_0_home_screen_feeback_form_title)
            binding.tvMessage.text = getString(R.string.scr_9_0_home_screen_feeback_form_sub_title)
            binding.feedbackMessage.text = getString(R.string.scr_9_1_home_screen_msg_feeback_form)
            binding.feedbackTextRoot.hint = getString(R.string.scr_9_1_home_screen_plc_hldr_feeback_form)
            binding.btnSubmitFeedback.text = getString(R.string.scr_9_1_home_screen_btn_feeback_form)
        }
    }

    override fun setupListeners() {
        // Any id other than the first four falls to the else branch and counts as score 5. For
        // example, feedback_score_2 calls activateEmoji(1), which sets tempScore to 2 and shows
        // the low-score message.
        binding.feedbackRoot.setOnCheckedChangeListener { _, i ->

            val msg = when (i) {
                R.id.feedback_score_1 -> {
                    activateEmoji(0)
                    if (isOrderFeedback) R.string.scr_9_3_home_screen_msg_feeback_form else R.string.scr_9_3_msg_feeback_form
                }
                R.id.feedback_score_2 -> {
                    activateEmoji(1)
                    if (isOrderFeedback) R.string.scr_9_3_home_screen_msg_feeback_form else R.string.scr_9_3_msg_feeback_form
                }
                R.id.feedback_score_3 -> {
                    activateEmoji(2)
                    if (isOrderFeedback) R.string.scr_9_3_home_screen_msg_feeback_form else R.string.scr_9_3_msg_feeback_form
                }
                R.id.feedback_score_4 -> {
                    activateEmoji(3)
                    if (isOrderFeedback) R.string.scr_9_1_home_screen_msg_feeback_form else R.string.scr_9_1_msg_feeback_form
                }
                else -> {
                    activateEmoji(4)
                    if (isOrderFeedback) R.string.scr_9_1_home_screen_msg_feeback_form else R.string.scr_9_1_msg_feeback_form
                }
            }

            // The submit button is enabled here once any score is picked.
            binding.btnSubmitFeedback.enable()
            binding.feedbackMessage.text = getString(msg)
        }



        binding.btnSubmitFeedback.setOnClickListener {
            onFeedbackSubmit.invoke(tempScore ,binding.feedbackText.text.toSafeString(""))
            dismissAllowingStateLoss()
        }

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun deactivateAllEmojis() {
        emojiViews.forEach(ImageRadioButton::uncheck)
    }

    private fun activateEmoji(positionClicked: Int) {
        // Unchecks every button first so that only the chosen one shows as selected.
        deactivateAllEmojis()
        setFeedbackScore(positionClicked + 1)
        emojiViews[positionClicked].check()
    }

    private fun setFeedbackScore(score: Int) {
        tempScore = score
    }

    // The list is rebuilt from binding on each access, so it is only valid while the binding
    // exists. Its order fixes index i to score i + 1.
    private val emojiViews: List<ImageRadioButton>
        get() = with(binding) {
            listOf(
                feedbackScore1,
                feedbackScore2,
                feedbackScore3,
                feedbackScore4,
                feedbackScore5
            )
        }


    // Runs onDialogResumed on every resume, not just the first.
    override fun onResume() {
        super.onResume()
        onDialogResumed()
    }
}
