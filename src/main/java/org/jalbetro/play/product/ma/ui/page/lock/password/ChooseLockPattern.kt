package org.jalbetro.play.product.ma.ui.page.lock.password

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import activities.BaseActivity
import app.binding.ConstraintLockPatternBinding
import app.launcher.openPrivateSpace
import app.profile.UserProfileStore
import app.resources.StringIds
import java.util.Arrays
import org.jalbetro.play.core.designSystem.widget.LockPatternView

/**
 * Sets the lock pattern: the user draws it (at least [MIN_CELLS] dots), draws it again to confirm,
 * then confirms; the pattern is stored as the "pattern" profile in the form ConfirmLockPattern
 * compares (Arrays.toString of LockPatternView.patternToArray). Started from SetLockDialogActivity;
 * for the private space (launch reason 2) the space opens once the lock is set.
 */
class ChooseLockPattern : BaseActivity() {

    enum class Stage {
        Introduction,
        ChoiceTooShort,
        FirstChoiceValid,
        NeedToConfirm,
        ConfirmWrong,
        ChoiceConfirmed,
    }

    private lateinit var binding: ConstraintLockPatternBinding
    private var stage = Stage.Introduction
    private var chosenPattern: List<LockPatternView.Cell>? = null

    private val clearPatternRunnable = Runnable { binding.lpv.clearPattern() }

    private val patternListener = object : LockPatternView.OnPatternListener {
        override fun onPatternStart() {
            binding.lpv.removeCallbacks(clearPatternRunnable)
            binding.rightRowLabelTxt.text = ""
        }

        override fun onPatternCleared() {
            binding.lpv.removeCallbacks(clearPatternRunnable)
        }

        override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>) {
        }

        override fun onPatternDetected(pattern: List<LockPatternView.Cell>) {
            when (stage) {
                Stage.NeedToConfirm, Stage.ConfirmWrong -> {
                    val chosen = chosenPattern
                    if (chosen != null && chosen == pattern) {
                        updateStage(Stage.ChoiceConfirmed)
                    } else {
                        updateStage(Stage.ConfirmWrong)
                    }
                }
                Stage.Introduction, Stage.ChoiceTooShort -> {
                    if (pattern.size < MIN_CELLS) {
                        updateStage(Stage.ChoiceTooShort)
                    } else {
                        chosenPattern = ArrayList(pattern)
                        updateStage(Stage.FirstChoiceValid)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConstraintLockPatternBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
        binding.lpv.setOnPatternListener(patternListener)
        // keep parent views from intercepting the pattern gesture
        binding.lpv.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            false
        }
        binding.back.setOnClickListener { onBackButton() }
        binding.done.setOnClickListener { onDoneButton() }
        if (savedInstanceState != null) {
            val saved = savedInstanceState.getByteArray(KEY_PATTERN)
            chosenPattern = saved?.let { LockPatternView.arrayToPattern(it) }
            val savedStage = savedInstanceState.getInt(KEY_STAGE, Stage.Introduction.ordinal)
            updateStage(Stage.entries[savedStage])
        } else {
            updateStage(Stage.Introduction)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_STAGE, stage.ordinal)
        chosenPattern?.let { outState.putByteArray(KEY_PATTERN, LockPatternView.patternToArray(it)) }
    }

    /** Back cancels at the start, otherwise it starts over. */
    private fun onBackButton() {
        if (stage == Stage.Introduction || stage == Stage.ChoiceTooShort) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            chosenPattern = null
            updateStage(Stage.Introduction)
        }
    }

    /** Done moves on to the confirmation, or saves the confirmed pattern. */
    private fun onDoneButton() {
        when (stage) {
            Stage.FirstChoiceValid -> updateStage(Stage.NeedToConfirm)
            Stage.ChoiceConfirmed -> saveAndFinish()
            else -> {}
        }
    }

    private fun saveAndFinish() {
        val pattern = chosenPattern ?: return
        UserProfileStore.lockWithPassword("pattern", Arrays.toString(LockPatternView.patternToArray(pattern)))
        setResult(Activity.RESULT_OK)
        if (intent.getIntExtra("launch_reason", -1) == 2) {
            openPrivateSpace(this)
        }
        finish()
    }

    private fun updateStage(newStage: Stage) {
        stage = newStage
        val lpv = binding.lpv
        lpv.removeCallbacks(clearPatternRunnable)
        binding.rightRowLabelTxt.text = ""
        when (newStage) {
            Stage.Introduction -> {
                binding.leftRowLabelTxt.setText(StringIds.choose_pattern_header)
                binding.back.setText(StringIds.cancel)
                binding.done.setText(StringIds.choose_pattern_continue)
                binding.done.isEnabled = false
                lpv.enableInput()
                lpv.clearPattern()
            }
            Stage.ChoiceTooShort -> {
                binding.leftRowLabelTxt.setText(StringIds.choose_pattern_header)
                binding.rightRowLabelTxt.setText(StringIds.choose_pattern_too_short)
                binding.back.setText(StringIds.cancel)
                binding.done.setText(StringIds.choose_pattern_continue)
                binding.done.isEnabled = false
                lpv.setDisplayMode(LockPatternView.DisplayMode.Wrong)
                lpv.enableInput()
                lpv.postDelayed(clearPatternRunnable, CLEAR_DELAY_MS)
            }
            Stage.FirstChoiceValid -> {
                binding.leftRowLabelTxt.setText(StringIds.choose_pattern_recorded)
                binding.back.setText(StringIds.choose_pattern_retry)
                binding.done.setText(StringIds.choose_pattern_continue)
                binding.done.isEnabled = true
                lpv.disableInput()
            }
            Stage.NeedToConfirm -> {
                binding.leftRowLabelTxt.setText(StringIds.choose_pattern_confirm_header)
                binding.back.setText(StringIds.choose_pattern_retry)
                binding.done.setText(StringIds.choose_pattern_confirm)
                binding.done.isEnabled = false
                lpv.enableInput()
                lpv.clearPattern()
            }
            Stage.ConfirmWrong -> {
                binding.leftRowLabelTxt.setText(StringIds.choose_pattern_confirm_header)
                binding.rightRowLabelTxt.setText(StringIds.choose_pattern_mismatch)
                binding.back.setText(StringIds.choose_pattern_retry)
                binding.done.setText(StringIds.choose_pattern_confirm)
                binding.done.isEnabled = false
                lpv.setDisplayMode(LockPatternView.DisplayMode.Wrong)
                lpv.enableInput()
                lpv.postDelayed(clearPatternRunnable, CLEAR_DELAY_MS)
            }
            Stage.ChoiceConfirmed -> {
                binding.leftRowLabelTxt.setText(StringIds.choose_pattern_confirmed)
                binding.back.setText(StringIds.choose_pattern_retry)
                binding.done.setText(StringIds.choose_pattern_confirm)
                binding.done.isEnabled = true
                lpv.disableInput()
            }
        }
    }

    companion object {
        /** The fewest dots a pattern may have; ConfirmLockPattern refuses shorter ones too. */
        const val MIN_CELLS = 4
        private const val CLEAR_DELAY_MS = 2000L
        private const val KEY_STAGE = "stage"
        private const val KEY_PATTERN = "pattern"
    }
}
