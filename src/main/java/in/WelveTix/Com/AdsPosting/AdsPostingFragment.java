/*
 * Lets the user post an ad either as a picked photo or as text drawn onto an image. Photo path:
 * permission check, title dialog, camera or gallery choice, picker result, crop, then category
 * selection. Text path: permission check, title dialog, EditAdsActivity (request 607) returning a
 * file path, then category selection. Both paths end when category selection returns under request
 * 606 and presenter.postAds sends the stored title, description, photoUri and chosen category id.
 * These fields are set in earlier steps and read only at that last step, so the steps must run in
 * this order.
 */
package in.WelveTix.Com.AdsPosting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import in.WelveTix.Com.AdsPosting.Contract.AdsPostingContract;
import in.WelveTix.Com.AdsPosting.Presentner.AdsPostingPresentner;
import in.WelveTix.Com.BaseFragment;
import in.WelveTix.Com.CommonInterface.ValuePassInterface;
import in.WelveTix.Com.Home.Presentner.HomePresentner;
import in.WelveTix.Com.R;
import in.WelveTix.Com.Util.CustomDialog;
import in.WelveTix.Com.Util.OnSingleClickListener;
import in.WelveTix.Com.Util.Pref;
import in.WelveTix.Com.Util.RunTimePermissions;
import in.WelveTix.Com.databinding.FragmentAdsPostingBinding;

import java.io.File;

public class AdsPostingFragment extends BaseFragment implements AdsPostingContract.view {

    FragmentAdsPostingBinding binding;
    private Context mContext;
    private AdsPostingPresentner presenter;
    private Uri photoUri;
    /**
     * Start empty so postAds gets "" if no title dialog result was stored.
     */
    private String adsTitle = "";
    private String description_text = "";


    public static AdsPostingFragment newInstance() {
        return new AdsPostingFragment();
    }

    @Override
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ads_posting, container, false);
        // The presenter takes the host activity and this fragment as its view, so its loader and
        // message calls land in the methods below.
        presenter = new AdsPostingPresentner(getActivity(), this);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView() {

        binding.cardViewImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The click does nothing further unless this check returns true.
                if (RunTimePermissions.checkFileReadWriteAndCameraPermission(getActivity())) {
                    CustomDialog.alertDialogueForTitle(getContext(), true, new ValuePassInterface() {
                        @Override
                        public void cameraPress() {

                        }

                        @Override
                        public void galleryPress() {

                        }

                        @Override
                        public void titlePass(String title, String description) {
                            adsTitle = title;
                            description_text = description;
                            // The title and description are kept for the final postAds call before
                            // the image-source dialog opens.
                            showImageAddDialogue();
                        }
                    });
                }
            }
        });

        binding.cardViewText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (RunTimePermissions.checkFileReadWriteAndCameraPermission(getActivity())) {
                    CustomDialog.alertDialogueForTitle(getContext(), false, new ValuePassInterface() {
                        @Override
                        public void cameraPress() {

                        }

                        @Override
                        public void galleryPress() {

                        }

                        @Override
                        public void titlePass(String title, String description) {
                            adsTitle = title;
                            description_text = description;
                            Intent intent = new Intent(getActivity(), EditAdsActivity.class);
                            // Request code 607 is what onActivityResult matches; EditAdsActivity
                            // also sets 607 as its result code.
                            startActivityForResult(intent, 607);
                        }
                    });
                }
            }
        });
    }

    private void showImageAddDialogue() {
        CustomDialog.alertDialogue(getActivity(), new ValuePassInterface() {
            @Override
            public void cameraPress() {
                // Starting with the fragment sends the picker result back to this fragment's
                // onActivityResult.
                ImagePicker.cameraOnly().start(AdsPostingFragment.this);
            }

            @Override
            public void galleryPress() {
                // Gallery picking allows a single image and uses request code 0; the result is
                // found by the picker-image check, not by request code.
                ImagePicker.create(AdsPostingFragment.this) // Activity or Fragment
                        .returnMode(ReturnMode.ALL) // set whether pick and / or camera action should return immediate result or not.
                        .folderMode(true) // folder mode
                        .single() // single mode
                        .toolbarFolderTitle("Folder") // folder selection title
                        .toolbarImageTitle("Tap to select") // image selection title
                        .toolbarDoneButtonText("DONE") // done button text
                        .start(0);
            }

            @Override
            public void titlePass(String title, String description) {

            }
        });
    }

    private void startCropImageActivity(Uri imageUri) {
        // The crop is fixed to a 4:5 aspect ratio; starting with (activity, this) returns
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE to this fragment.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle("Crop Image")
                .setAllowFlipping(true)
                .setAllowRotation(true)
                .setAspectRatio(4, 5)
                .setMultiTouchEnabled(true)
                .start(getActivity(), this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker check runs before any request code is tested, so any result whose data holds
        // a picker image starts cropping.
        Image image = ImagePicker.getFirstImageOrNull(data);
        try {
            if (image != null) {
                Log.e("Tag", image.getPath());
                startCropImageActivity(Uri.fromFile(new File(image.getPath())));
            }
            // A successful crop replaces photoUri with the cropped file's URI and moves on to
            // category selection.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == getActivity().RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == getActivity().RESULT_OK) {
                    photoUri = result.getUri();
                    gotoCategorySelectActivity();
                }
            }
            // Request 606 is the category screen's result; resultCode is not checked. The "id"
            // extra is the chosen category, and "" and "2" are passed as given.
            if (requestCode == 606) {
                presenter.postAds(new Pref(getActivity())
                        .getUserID(), "", photoUri, "2", data.getStringExtra("id"), adsTitle, description_text);
            }

            // Request 607 carries the absolute path of the JPEG written by EditAdsActivity under
            // "url".
            if (requestCode == 607) {
                String url = data.getStringExtra("url");
                File file = new File(url);
                photoUri = Uri.fromFile(file);
                gotoCategorySelectActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base class is called after the fragment's own handling, whatever happened above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void gotoCategorySelectActivity() {
        // Request code 606 is the value matched above when the category id comes back.
        startActivityForResult(new Intent(getActivity(), SelectAdsCategoryActivity.class), 606);
    }

    @Override
    public void successFullPost(String message) {
        getBaseActivity().showToastMsg(message);
    }

    @Override
    public void insuficientBalance(String message) {

    }

    @Override
    public void showLoader() {
        // The loader belongs to the host activity, so it covers the whole screen, not just the
        // fragment.
        getBaseActivity().showLoadingDialog();
    }

    @Override
    public void hideLoader() {
        getBaseActivity().hideLoadingDialog();
    }

    @Override
    public void showErrorMsg(String message) {
        showAlert(message);
    }

    private void showAlert(String message) {
        // Builds a single-button dialog whose OK only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog alert = builder.create();
        alert.setTitle("Alert");
        alert.setMessage(message);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
        alert.show();
    }

    @Override
    public BaseFragment getBaseFragment() {
        // Returns null, so callers must not rely on this for a fragment reference.
        return null;
    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void setPresenter(HomePresentner.presenter presenter) {

    }
}
