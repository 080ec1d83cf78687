/*
 * Hosts a job application form as a Compose screen and replaces it with a success page once the
 * form has been saved. Screen callbacks are bundled into ApplyFormActions, CvActions,
 * AttachmentsActions and TrackingActions, and each one forwards to ApplyFormViewModel or to an
 * activity method. The activity collects the view model's uiEvents flow to react to a successful
 * save and its uploadUiState flow to report upload errors. Files are picked through two GetContent
 * launchers; below Android 13 the picker opens only after READ_EXTERNAL_STORAGE is granted. The
 * success page is driven by a separate RecommendationsViewModel.
 */
package com.syletia.jobs.applyform.impl.applyform.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.permissions.PermissionsHelper
import com.norravia.common.permissions.listener.PrivilegesDeniedListener
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.R
import com.norravia.ui.view.OlxAlertDialog
import com.norravia.ui.widget.showToast
import com.syletia.jobs.applyform.impl.applyform.actions.ApplyFormActions
import com.syletia.jobs.applyform.impl.applyform.actions.AttachmentsActions
import com.syletia.jobs.applyform.impl.applyform.actions.CvActions
import com.syletia.jobs.applyform.impl.applyform.actions.TrackingActions
import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.JobsAttachment
import com.syletia.jobs.applyform.impl.applyform.domain.model.attachments.AttachmentUploadError
import com.syletia.jobs.applyform.impl.applyform.ui.views.ApplyFormScreen
import com.syletia.jobs.applyform.impl.applyform.utils.routing.ExternalRouting
import com.syletia.jobs.candidateprofile.impl.applysuccesspage.ui.ApplySuccessPageScreen
import com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApplyFormActivity : Hilt_ApplyFormActivity() {

    /**
     * Injected by Hilt, so it is read only from callbacks that run after onCreate and never during
     * construction.
     */
    @Inject
    lateinit var externalRouting: ExternalRouting

    /**
     * Lazily created and scoped to this activity, so form input and upload state survive
     * configuration changes while the activity lives.
     */
    private val viewModel: ApplyFormViewModel by viewModels()

    private val recommendationsViewModel: RecommendationsViewModel by viewModels()

    /**
     * The launchers are registered in property initializers because registerForActivityResult must
     * run before the activity is started. There are two of them so each result knows whether it is
     * a CV or an attachment. A cancelled pick yields a null uri and uploads nothing.
     */
    private val openCvFileChooser =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                viewModel.uploadCv(it)
            }
        }

    private val openAttachmentFileChooser =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                viewModel.uploadAttachment(it)
            }
        }

    @Composable
    private fun SetupView() {
        OlxTheme() {
            // Each state is collected with collectAsStateWithLifecycle, so collection pauses while
            // the activity is below STARTED. The action bundles are rebuilt on every recomposition
            // but only forward to the same view model and activity methods.
            ApplyFormScreen(
                uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                uploadUiState = viewModel.uploadUiState.collectAsStateWithLifecycle().value,
                cvAttachment = viewModel.cvAttachment.collectAsStateWithLifecycle().value,
                cpVisibilitySettings = viewModel.cpVisibilitySettings.collectAsStateWithLifecycle().value,
                applyFormInput = viewModel.applyFormInput.collectAsStateWithLifecycle().value,
                applyFormActions = ApplyFormActions(
                    closeApplyFormActivity = ::closeApplyFormActivity,
                    updateApplyFormInput = { newApplyFormInput ->
                        viewModel.updateApplyFormInput(newApplyFormInput)
                    },
                    sendApplyForm = ::sendApplyForm,
                    onUploadCvClicked = ::onUploadCvClicked,
                    onUploadAttachmentClicked = ::onUploadAttachmentClicked,
                    openCandidateProfileActivity = ::openCandidateProfileActivity,
                    setCpVisibilitySettings = { settings ->
                        viewModel.setCpVisibilitySettings(settings)
                    },
                    openPrivacyPolicyUrl = ::openPrivacyPolicyUrl,
                    cvActions = CvActions(
                        trackApplyCvAttachClick = { viewModel.trackApplyCvAddClick(cvAttachment = it) },
                        trackCvUploadSelectClick = { viewModel.trackCvUploadAttachClick(it) },
                        downloadCvAttachment = { viewModel.downloadCvAttachment() },
                        displayDeleteCvDialog = { displayDeleteDialog(true) }
                    ),
                    attachmentsActions = AttachmentsActions(
                        trackApplyAttachmentRemoveClick = { attachment ->
                            viewModel.trackApplyAttachmentAddClick(attachment)
                        },
                        displayDeleteAttachmentDialog = { attachment ->
                            displayDeleteDialog(false, attachment)
                        }
                    ),
                    trackingActions = TrackingActions(
                        trackNameInputFill = { viewModel.trackApplyNameAction(it) },
                        trackSurnameInputFill = { viewModel.trackApplySurnameAction(it) },
                        trackPhoneInputFill = { viewModel.trackApplyPhoneAction(it) },
                        trackEmailInputFill = { viewModel.trackApplyEmailAction(it) },
                        trackSaveCPDataSelect = { viewModel.trackApplySaveDataSelectClick(it) },
                        trackEditCPDataClick = { viewModel.trackEditBasicDataAction() },
                        trackAttachCVSelect = { viewModel.trackCpUploadAttachClick(it) },
                        trackApplyMessageClick = { viewModel.trackApplyMessageClick() },
                        trackScreeningCVClick = { viewModel.trackCvExpandClick() },
                        trackScreeningAttachmentsClick = { viewModel.trackAttachmentsExpandClick() }
                    )
                ),
                loadData = { viewModel.loadData() }
            )
        }
    }

    /** After the application went out: the success page with the job ads recommended to the candidate. */
    private fun showApplySuccessPage() {
        // Calling setContent again discards the form composition, so after a successful save the
        // form can no longer be reached from this activity. Closing the success page finishes the
        // activity.
        setContent {
            ApplySuccessPageScreen(
                viewModel = recommendationsViewModel,
                close = ::finish,
                openDashboard = { startActivity(externalRouting.getOpenCPDashboardActivity(this)) },
                openAd = { startActivity(Actions.singleAdOpen(this, it.id, false)) },
            )
        }
    }

    fun closeApplyFormActivity() {
        finish()
    }

    /**
     * The flag chooses the texts and the removal call. For example, true gives the CV delete
     * title, the cp_delete_cv_subtitle_new message and removeCv(); false gives the attachment
     * title, R.string.empty as the message and removeAttachment. With false and a null attachment,
     * the listener does nothing.
     */
    fun displayDeleteDialog(isCvDelete: Boolean, jobsAttachment: JobsAttachment? = null) {
        val titleRes =
            if (isCvDelete) R.string.cv_settings_confirm_delete else R.string.jobs_af_attachment_delete_description
        val messageRes =
            if (isCvDelete) R.string.cp_delete_cv_subtitle_new else R.string.empty
        OlxAlertDialog(
            context = this,
            titleRes = titleRes,
            messageRes = messageRes,
            primaryButtonActionRes = R.string.cp_yes_delete,
            secondaryButtonActionRes = R.string.no,
            listener = {
                if (isCvDelete) {
                    viewModel.removeCv()
                } else {
                    jobsAttachment?.let { viewModel.removeAttachment(it) }
                }
            },
            closeIcon = R.drawable.olx_ic_warning
        ).show()
    }

    private fun launchFileChooser(isFromCv: Boolean) {
        if (isFromCv) {
            viewModel.trackCvUploadSelectClick()
            openCvFileChooser.launch("*/*")
        } else {
            viewModel.trackAttachmentUploadSelectClick()
            openAttachmentFileChooser.launch("*/*")
        }
    }

    private fun observeUiUploadState() {
        // Only Error states are handled here, each mapped to a long toast. Other upload states are
        // left to the Compose screen, which receives the same flow as uploadUiState.
        collectLatestLifecycleFlow(flow = viewModel.uploadUiState) { event ->
            when (event) {
                is ApplyFormViewModel.UiUploadState.Error -> {
                    when (event.attachmentUploadError) {
                        AttachmentUploadError.FILE_EXTENSION_NOT_ALLOWED -> {
                            this.showToast(
                                getString(R.string.jobs_af_extension_not_supported),
                                Toast.LENGTH_LONG
                            )
                        }

                        AttachmentUploadError.FILE_SIZE_NOT_ALLOWED -> {
                            this.showToast(
                                getString(R.string.cp_attachment_too_big_error),
                                Toast.LENGTH_LONG
                            )
                        }

                        AttachmentUploadError.OTHER -> {
                            this.showToast(
                                getString(R.string.error_default),
                                Toast.LENGTH_LONG
                            )
                        }
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the default isFromCv = false, so the result goes to the attachment launcher.
     */
    fun onUploadAttachmentClicked() {
        preparePermissionsHelperAndRequestPrivileges()
    }

    /**
     * Routes the picked file to the CV launcher, which calls uploadCv.
     */
    fun onUploadCvClicked() {
        preparePermissionsHelperAndRequestPrivileges(isFromCv = true)
    }

    /**
     * The preview click is tracked before the candidate profile dashboard is opened, using the
     * same routing intent as the success page.
     */
    fun openCandidateProfileActivity() {
        viewModel.trackCpPreviewClick()
        startActivity(externalRouting.getOpenCPDashboardActivity(this))
    }

    /**
     * The privacy policy address comes from a string resource and opens through the browser intent
     * that ExternalRouting provides.
     */
    fun openPrivacyPolicyUrl() {
        this.getString(R.string.cp_privacy_policy_url).also {
            startActivity(externalRouting.getOpenWebBrowserIntent(it))
        }
    }

    private fun preparePermissionsHelperAndRequestPrivileges(isFromCv: Boolean = false) {
        // From Android 13 (TIRAMISU) the picker opens directly with no runtime permission. On
        // older versions it opens only from the helper's granted callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchFileChooser(isFromCv)
        } else {
            PermissionsHelper(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2345
            ) {
                launchFileChooser(isFromCv)
            }.apply {
                // A plain denial and a blocked denial both show the same toast, and neither opens
                // the picker, so the user has to tap upload again.
                setDeniedListener(object : PrivilegesDeniedListener {
                    override fun onPrivilegesDenied(
                        allowedPrivileges: MutableList<String>,
                        deniedPrivileges: MutableList<String>
                    ) {
                        this@ApplyFormActivity.showToast(
                            getString(R.string.privilege_memory_write_external_to_save_attachment)
                        )
                    }

                    override fun onPrivilegesDeniedWithBlock(
                        allowedPrivileges: MutableList<String>,
                        deniedPrivileges: MutableList<String>
                    ) {
                        this@ApplyFormActivity.showToast(
                            getString(R.string.privilege_memory_write_external_to_save_attachment)
                        )
                    }
                })
            }.checkPrivileges(false)
        }
    }

    fun sendApplyForm(
        applyFormInput: ApplyFormInput
    ) {
        // Invalid basic data stops submission here without any message from this method; only
        // valid input reaches the view model.
        if (!applyFormInput.cpBasicInfoInput.isValidInput()) return
        viewModel.sendApplyForm(applyFormInput)
    }

    private fun setObserversListeners() {
        collectLatestLifecycleFlow(
            flow = viewModel.uiEvents,
        ) { event ->
            when (event) {
                // RESULT_OK is set before the success page is shown, so the caller gets it however
                // the activity finishes afterwards: through the close action or through back
                // navigation.
                ApplyFormViewModel.UiEvent.SavedApplyFormData -> {
                    setResult(RESULT_OK)
                    showApplySuccessPage()
                }
                else -> {}
            }
        }
        observeUiUploadState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors are registered before the content is set, so events emitted while the first
        // frame is being composed are not missed.
        setObserversListeners()
        setContent {
            SetupView()
        }
    }
}
