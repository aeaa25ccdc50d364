/*
 * Form screen that files an issue from a summary and a description. initViews wires the create
 * button: with a non-blank summary it resets issueCreated to FALSE and runs createJiraIssue, whose
 * result handler, IssueCreatedHandler, sets issueCreated to TRUE. The callback registered in
 * onViewsReady shows an "Issue created" toast when it is handed TRUE. Views are found through
 * findCachedView, whose cache onDestroyView clears.
 */
package feature.jirareporter;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.di.ResourceIds;
import com.example.app.domain.feature.debug.usecase.SaveItemUseCase;
import app.ui.base.BaseViewModel;
import com.velmetor.loyalty.coffees.R;

import b0.s.b.j;

import java.util.HashMap;

import w.o.u;

public final class JiraReporterFragment extends BaseHiltFragment<JiraReporterViewModel> {
    public HashMap viewCache;

    public void onViewsReady() {
        super.onViewsReady();
        ((JiraReporterViewModel)this.getViewModel()).issueCreated.f(this.getViewLifecycleOwner(), (u)(new u() {
            public final void a(Object o) {
                Boolean it = (Boolean)o;
                j.d(it, "it");
                if (it) {
                    Fragment fragment = JiraReporterFragment.this;
                    j.e(fragment, "$this$toast");
                    String text = "Issue created";
                    j.e(text, "text");
                    // Duration 1 is Toast.LENGTH_LONG. requireContext goes through the overridden
                    // getContext, so the toast uses contextWrapper.
                    Toast.makeText(fragment.requireContext(), (CharSequence)text, 1).show();
                }

            }
        }));
    }

    /**
     * Finds a view in the fragment's root view by id and caches it. A null from findViewById is
     * stored but searched again on the next call. Without a root view, null is returned and
     * nothing is cached.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedRootView = (View)this.viewCache.get(id);
        if (cachedRootView == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }

            cachedRootView = view.findViewById(id);
            this.viewCache.put(id, cachedRootView);
        }

        return cachedRootView;
    }

    public void initViews() {
        AppCompatTextView textViewSummary = (AppCompatTextView)this.findCachedView(ResourceIds.textViewSummary);
        j.d(textViewSummary, "textViewSummary");
        e.h.a.e.i0.h.h(textViewSummary);
        ((AppCompatButton)this.findCachedView(ResourceIds.buttonCreateIssue)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                AppCompatEditText editText = (AppCompatEditText)JiraReporterFragment.this.findCachedView(ResourceIds.editTextSummary);
                j.d(editText, "editTextSummary");
                // Only the summary is checked. A summary of only spaces is blank, so the click
                // does nothing, while an empty description is still sent. The summary text is read
                // again below to build the request.
                if (!kotlin.text.StringsKt.isBlank(e.h.a.e.i0.h.V0(editText))) {
                    JiraReporterViewModel viewModel = (JiraReporterViewModel)JiraReporterFragment.this.getViewModel();
                    editText = (AppCompatEditText)JiraReporterFragment.this.findCachedView(ResourceIds.editTextSummary);
                    j.d(editText, "editTextSummary");
                    String summary = e.h.a.e.i0.h.V0(editText);
                    editText = (AppCompatEditText)JiraReporterFragment.this.findCachedView(ResourceIds.editTextDescription);
                    j.d(editText, "editTextDescription");
                    String description = e.h.a.e.i0.h.V0(editText);
                    // Reset to FALSE first, so the value held while the request runs is not a TRUE
                    // left by an earlier success.
                    viewModel.issueCreated.k(Boolean.FALSE);
                    viewModel.createJiraIssue.execute(BaseViewModel.createObserver(viewModel, false, null, null, null, new IssueCreatedHandler(viewModel), 15, null), new SaveItemUseCase.Params(summary, description));
                }
            }
        }));
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public int getLayoutResId() {
        return R.layout.fragment_jira_reporter;
    }
}
