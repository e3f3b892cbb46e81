/*
 * A feedback form where the user picks a subject, writes a message, attaches up to three photos
 * and submits them to the server. Photos come from the camera or gallery through GalleryFinal,
 * once runtime permissions are granted. Each photo is uploaded to object storage with short-lived
 * STS credentials fetched from the server. The upload callback runs off the UI thread, so it
 * passes the object URL through a main-thread Handler, which appends it to storeImageList and the
 * adapter. The subject comes from the saved "g_class_type" bean in initData, or from a
 * SELECT_PROJECT EventBus event after ChangeProjectListActivity. EventBus registration is made in
 * setViews and released in onDestroy.
 */
package com.lanravan.koalaflight.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.MyUpImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.callback.OnItemDelectClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanravan.koalaflight.utils.AlertChooser;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：新题反馈
 */

public class SuggestQuestionActivity extends BaseActivity  implements EasyPermissions.PermissionCallbacks{

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.updata)
    RelativeLayout updata;
    @BindView(R.id.select_re)
    RelativeLayout selectRe;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Shows the name of the currently chosen subject, set from initData or from a SELECT_PROJECT
     * event.
     */
    @BindView(R.id.sort)
    TextView sort;
    /**
     * Counter in the form "n/3", rewritten whenever storeImageList grows or shrinks.
     */
    @BindView(R.id.imageNum)
    TextView imageNum;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.selectText)
    TextView selectText;
    @BindView(R.id.sczpText)
    TextView sczpText;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Thumbnail strip adapter; it starts empty and gets items only through appendOne in the
     * handler.
     */
    private MyUpImageAdapter adapter;
    /**
     * URLs of successfully uploaded photos, in upload order. Its size gates opening the picker
     * (fewer than 3) and drives the counter, and it is serialized as a JSON array on submit.
     */
    private List<String> storeImageList = new ArrayList<>();
    public static final int CAMERA_PERMISSION = 10002;
    /**
     * Request codes handed to GalleryFinal; the shared result callback receives them as
     * requestCode but does not branch on them.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private static final int STORAGE_PERMISSION = 10001;
    private String imgs = "";
    /**
     * Currently chosen subject. It stays null until a saved bean or a SELECT_PROJECT event sets
     * it, and submitting is refused while it is null.
     */
    private Project project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the @BindView fields and the @OnClick method to
        // this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews; without it EventBus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_suggest_question;
    }

    /**
     * Runs on the main thread. Priority 100 means it is delivered before lower-priority
     * subscribers of the same event. Only SELECT_PROJECT is handled: its message is cast to
     * Project, replacing the current subject and its label. Other states are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss bus) {
        if (bus.getState() == EventBuss.SELECT_PROJECT) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            project = (Project) bus.getMessage();
            sort.setText(project.getCatName());
        }
    }

    @Override
    public void setViews() {
        // Registering here lets this screen receive the subject chosen in
        // ChangeProjectListActivity.
        EventBus.getDefault().register(this);
        // Keeps the soft keyboard closed when the screen first appears, even though the EditText
        // can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initRecy();

        suggestEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows how many of 500 characters remain; for example, 12 typed characters give
                // "剩余488字". This watcher only reports the count and does not limit the input, so
                // the number goes negative past 500.
                num.setText("剩余" + (500 - editable.length()) + "字");
            }

        });
        // Applies the dark or light colour scheme from the application-wide theme flag.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        // The local variable shadows the field, so the field and label change only when a bean is
        // saved under "g_class_type"; otherwise project stays null.
        Project project = (Project) SpUtil.getBean(MyApplication.getInstance().getApplicationContext(), "g_class_type");
        if (project != null) {
            this.project = project;
            sort.setText(project.getCatName());
        }
    }


    private void initRecy() {
        // One span laid out horizontally gives a single row of thumbnails that scrolls sideways,
        // with vertical scrolling disabled.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerview.setLayoutManager(layoutManager);
        // Passing null starts the adapter with no items; uploaded URLs are added one by one later.
        adapter = new MyUpImageAdapter(this, null);
        mRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // Taps do nothing once three images are stored. With storage permission already
                // granted the camera/gallery chooser opens; otherwise the explanation popup
                // appears first.
                if (storeImageList.size() < 3) {
                    if (EasyPermissions.hasPermissions(SuggestQuestionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showAlertChooser();
                    } else {
                        showSdkPop();
                    }
                }
            }
        });
        adapter.setOnItemDelectClick(new OnItemDelectClick() {
            @Override
            public void onItemDelectClick(int position) {
                // Uses the adapter's position as an index into storeImageList, which the handler
                // fills in the same order as the adapter. The counter is refreshed afterwards, so
                // removing one of three images shows "2/3". An empty list is left alone.
                if (storeImageList.size() > 0) {
                    storeImageList.remove(position);
                    imageNum.setText(storeImageList.size() + "/3");
                }
            }
        });
    }

    /**
     * imgUrl is the dark-theme flag passed from setViews. Both branches restyle the same set of
     * views and the status and navigation bars, so switching themes leaves no view with the other
     * scheme's colours. True gives dark backgrounds with light status-bar icons; false gives white
     * backgrounds with dark icons.
     */
    private void initView(boolean imgUrl) {
        if (imgUrl) {
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);

            selectRe.setBackgroundResource(R.color.text);
            selectText.setTextColor(getResources().getColor(R.color.searchhead));
            suggestEt.setTextColor(getResources().getColor(R.color.colorgrytext));
            num.setTextColor(getResources().getColor(R.color.colorgrytext));
            sczpText.setTextColor(getResources().getColor(R.color.searchhead));
            cardLL.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);

            //修改沉浸色
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);

            selectRe.setBackgroundResource(R.color.white);
            selectText.setTextColor(getResources().getColor(R.color.dark));
            suggestEt.setTextColor(getResources().getColor(R.color.colorgrytext));
            num.setTextColor(getResources().getColor(R.color.colorgrytext));
            sczpText.setTextColor(getResources().getColor(R.color.dark));
            cardLL.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);

            //修改沉浸色
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }


    /**
     * Bottom chooser with camera, gallery and cancel entries. Each entry dismisses the chooser
     * after starting its permission-checked action.
     */
    private void showAlertChooser() {
        new AlertChooser.Builder(this)
                .setTitle("上传图片")
                .addItem("拍照", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser alertChooser) {
                        requestCameraStorage();
                        alertChooser.dismiss();
                    }
                })
                .addItem("从相册选择", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser alertChooser) {
                        requestExternalStorage();
                        alertChooser.dismiss();
                    }
                })
                .setNegativeItem("取消", new AlertChooser.OnItemClickListener() {
                    @Override
                    public void OnItemClick(AlertChooser alertChooser) {
                        alertChooser.dismiss();
                    }
                })
                .show();
    }

    /**
     * Only CAMERA is checked before opening the camera, but a missing grant requests camera and
     * both storage permissions together under CAMERA_PERMISSION. The annotation marks this method
     * for EasyPermissions to run again for that code.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    public void requestCameraStorage() {
        Log.e("info", "================111===================");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            Log.e("info", "================222===================");
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
        } else {
            Log.e("info", "================333===================");
            EasyPermissions.requestPermissions(this, "是否开启权限", CAMERA_PERMISSION,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @AfterPermissionGranted(STORAGE_PERMISSION)
    public void requestExternalStorage() {
        // Gallery is single-select without an in-picker camera, and forces a square crop with
        // edit, rotate and preview enabled.
        FunctionConfig config = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(false)
                .setEnablePreview(true)
                .build();
        // With storage granted the gallery opens at once; otherwise the system request is made
        // under STORAGE_PERMISSION, to which this method is annotated.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
        } else {
            EasyPermissions.requestPermissions(this, "是否开启权限", STORAGE_PERMISSION,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(List<String> list) {
        Log.e("info", "================444===================");

    }

    @Override
    public void onPermissionsDenied(List<String> list) {
        Log.e("info", "================555===================");

    }

    /**
     * Last picked photo. The upload reads its path when it builds the put request.
     */
    private PhotoInfo photoInfo;
    /**
     * Shared by camera and gallery results. Each successful pick triggers its own token fetch and
     * upload.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                // Only the first result is used, which matches the single-photo camera and
                // single-select gallery modes.
                photoInfo = resultList.get(0);
                if (photoInfo != null) {
                    // The wait dialog covers only the token request and is dismissed on both of
                    // its outcomes, so the upload itself runs with no dialog.
                    Tools.showDialog(SuggestQuestionActivity.this);
                    NetUtils.getInstance().getOSSToken(new NetCallBack<OSStoken>() {
                        @Override
                        public void onSuccess(String s, String t, ResultModel<OSStoken> resultModel) {
                            Tools.dismissWaitDialog();
                            OSStoken ossToken = resultModel.getModel();
                            if (ossToken != null) {
                                // The server returns temporary STS credentials, and a new OSS
                                // client is built from them for every photo.
                                OSSStsTokenCredentialProvider credentialProvider =
                                        new OSSStsTokenCredentialProvider(ossToken.getAccessKeyId(), ossToken.getAccessKeySecret(), ossToken.getSecurityToken());
                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                                // The endpoint comes from the system property named by
                                // NetUtils.SERVER_PROPERTY, falling back to the literal when it is
                                // unset.
                                OSS oss = new OSSClient(getApplicationContext(), System.getProperty(NetUtils.SERVER_PROPERTY, "https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
                                // 开启日志
                                OSSLog.enableLog();
                                // One millisecond timestamp names the object and later builds the
                                // public URL, so both refer to the same file; for example, id
                                // 123456 gives key "android/123456.jpg".
                                long id = System.currentTimeMillis();
                                PutObjectRequest put = new PutObjectRequest("upload-bucket", "android/" + id + ".jpg", photoInfo.getPhotoPath());

                                // The put is started from a new thread. Its completion callbacks
                                // run off the UI thread, which is why results go back through
                                // handler.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // Progress is only logged, with byte counts such as
                                        // currentSize 20480 of totalSize 102400.
                                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                            @Override
                                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                                Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                            }
                                        });
                                        //上传
                                        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                            @Override
                                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                Log.e("PutObject", "" + result.toString());
                                                Log.e("PutObject", "UploadSuccess");
                                                Log.e("ETag", result.getETag());
                                                Log.e("RequestId", result.getRequestId());
                                                Log.e("storeImageList的size", "" + oss.toString());
                                                // The URL is rebuilt from the same id as the object
                                                // key; message code 1 is the only code the handler
                                                // acts on.
                                                final String url = "http://upload-bucket.storage.example/android/" + id + ".jpg";
                                                Log.i("url......", ">>>>1111" + url);
                                                Message message = new Message();
                                                message.obj = url;
                                                message.what = 1;
                                                handler.sendMessage(message);
                                            }

                                            @Override
                                            public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientExcepion, ServiceException serviceException) {
                                                // 请求异常
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.showToast(getApplicationContext(), "图片上传失败");
                                                    }
                                                });
                                                if (clientExcepion != null) {
                                                    // 本地异常
                                                    clientExcepion.printStackTrace();
                                                }
                                                if (serviceException != null) {
                                                    // 服务异常
                                                    Log.e("ErrorCode", serviceException.getErrorCode());
                                                    Log.e("RequestId", serviceException.getRequestId());
                                                    Log.e("HostId", String.valueOf(serviceException.getHostId()));
                                                    Log.e("RawMessage", String.valueOf(serviceException.getRawMessage()));
                                                }
                                            }
                                        });
                                    }
                                }.start();
                            }
                        }

                        @Override
                        public void onFail(String errorCode, String error, String msg) {
                            // A failed token request only closes the dialog; no message is shown
                            // and no upload starts.
                            Tools.dismissWaitDialog();
                        }
                    }, OSStoken.class);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // GalleryFinal's own error text is shown as a short toast.
            Toast.makeText(SuggestQuestionActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Created with the no-argument constructor while the activity is built, so it is bound to the
     * main thread and handleMessage can touch views. For what == 1 the URL is added to both lists
     * and the counter is updated; a second successful upload, for example, shows "2/3".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String url = (String) msg.obj;
                storeImageList.add(url);
                adapter.appendOne(url);
                imageNum.setText(storeImageList.size() + "/3");
            }
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Base bar setup: white status bar with dark icons. keyboardEnable lets the layout adjust
        // when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }


    @OnClick({R.id.back_img, R.id.updata, R.id.select_re})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.back_img:
                // The keyboard is hidden before finishing so it does not stay over the previous
                // screen.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                finish();
                break;
            case R.id.select_re:
                // The chosen subject comes back as a SELECT_PROJECT event to onDataSynEvent, since
                // this activity stays registered while the list screen is open.
                startActivity(new Intent(getApplicationContext(), ChangeProjectListActivity.class));
                break;
            case R.id.updata:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                String content = suggestEt.getText().toString().trim();
                // Checks run in this order: subject first, then non-blank trimmed text. Each
                // failure shows a toast and sends nothing.
                if (project == null) {
                    ToastUtil.showToast(getApplicationContext(), "请选择科目");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入新题反馈");
                    return;
                }
                //项目id
                String projectId = MyApplication.getInstance().getCurrentProject().getCatId();//当前科目ID
                // The id sent starts from the application's current project, and the saved bean's
                // id replaces it when present. The project field checked above is not used to
                // build the id.
                Project project = (Project) SpUtil.getBean(MyApplication.getInstance().getApplicationContext(), "g_class_type");
                if (project != null) {
                    projectId = project.getCatId();
                    // Matching is case-insensitive for "icao" and exact for the other literal; for
                    // a match, id "12" becomes "1210101010".
                    if (project.getCatName().toLowerCase().contains("icao") || project.getCatName().contains("机务英语")) {
                        //"如果是icao等 就拼接10101010"
                        projectId = projectId + "10101010";
                    }
                    // The saved bean is deleted after use, so a later submit or the next initData
                    // finds nothing under this key.
                    SpUtil.delete(MyApplication.getInstance().getApplicationContext(), "g_class_type");
                }
                String type = "1";
                // Sends the text, imgs, the URL list as JSON such as ["u1","u2"], the current
                // time, the computed subject id and type "1".
                NetUtils.getInstance().suggestCallback(content, imgs, JSON.toJSON(storeImageList).toString(), DateUtil.getCurrentTime(), projectId, type, new NetCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg, ResultModel<String> resultModel) {
                        Tools.dismissWaitDialog();
                        ToastUtil.showToast(getApplicationContext(), msg);
                        //1.5秒后自动关闭页面
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The delayed close checks that the activity is still valid,
                                // because the user may leave during the 1.5 seconds.
                                if (Tools.isValidActivity(SuggestQuestionActivity.this)) {
                                    finish();
                                }
                            }
                        }, 1500);
                    }

                    @Override
                    public void onFail(String errorCode, String error, String msg) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        //判断是否是退出状态，2 4 5 退出
                        if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                            SpUtil.delete(getApplicationContext(), "showPlayer");
                            SpUtil.delete(getApplicationContext(), "showHomePop");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }
                }, String.class);
                break;
            default:
                break;
        }
    }

    /**
     * Explains why permissions are needed before the system dialog appears, and sets the
     * application-wide showPop flag.
     */
    private void showSdkPop() {
        MyApplication.getInstance().setShowPop(true);
        View view = View.inflate(getApplicationContext(), R.layout.ys_pop, null);
        TextView sureTv = (TextView) view.findViewById(R.id.sure);
        TextView clearTv = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("提示");
        content.setText("为了上传图片，请同意获取存储、相册、摄像头权限。");
        // The labels are swapped relative to the view ids: "sure" shows cancel and only dismisses,
        // while "clear" shows confirm and requests permissions.
        sureTv.setText("取消");
        clearTv.setText("确定");
        PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //这里设置显示PopuWindow之后在外面点击是否有效。如果为false的话，那么点击PopuWindow外面并不会关闭PopuWindow。
        window.setAnimationStyle(R.style.Animation_Center);
        // The popup ignores outside touches and does not take focus, so it closes only through its
        // two buttons.
        window.setOutsideTouchable(false);
        window.setTouchable(true);
        window.setFocusable(false);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        /**
         * 设置背景变暗
         */
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity. The dismiss listener restores full opacity on
        // the same params object for either button.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //关闭Popupwindow时，背景恢复
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        //确定按钮：申请权限
        clearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // Camera and storage are requested together under STORAGE_PERMISSION, so a grant
                // leads into requestExternalStorage rather than back to the chooser.
                EasyPermissions.requestPermissions(SuggestQuestionActivity.this,
                        "是否开启权限", STORAGE_PERMISSION,
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }
}
