/*
 * Shows a bottom sheet whose text comes from an HTML string resource with clickable links. Only
 * the link key "detail_private_space" does anything: it opens a fixed terms page with ACTION_VIEW.
 */
package org.jalbetro.play.product.ma.ui.page.privateSpace.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.LinearImageBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.resources.StringIds;

import app.ui.HtmlLinkHelper;

public class EducationBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public EducationBottomSheetDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearImageBinding view = LinearImageBinding.inflate(inflater,container,false);
        SpannableStringBuilder builder = HtmlLinkHelper.INSTANCE.linkifyHtml(getString(StringIds.private_space_education), (context, link) -> {
            // Any other link key is ignored.
            if (link.equals("detail_private_space")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app.example/privacy/terms"));
                startActivity(intent);
            }
        });
        // SPANNABLE keeps the link spans built by linkifyHtml.
        view.secondLabel.setText(builder, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, tapping a link span would do nothing.
        view.secondLabel.setMovementMethod(LinkMovementMethod.getInstance());

        return view.getRoot();
    }
}
