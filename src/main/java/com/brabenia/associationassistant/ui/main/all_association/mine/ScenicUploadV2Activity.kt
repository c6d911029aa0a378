/*
 * Collects a scenic spot's details on one screen and submits them for review. The name, address,
 * coordinates, area, category, rich-text detail and up to four cover photos come from the form
 * fields and from other screens, whose results arrive in onActivityResult and are copied into
 * uploadModel and a few fields. Submitting checks the inputs in order and uploads the detail
 * images first. It then uploads the cover files and only after both finish calls userScenicSave.
 * On the first onResume a dialog offers the map picker, which fills in the name, address and
 * coordinates.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.amap.api.services.core.PoiItem
import com.brabenia.associationassistant.R
import com.brabenia.associationassistant.api.Api
import com.brabenia.associationassistant.api.BaseSubscriber
import com.brabenia.associationassistant.base.BaseActivity
import com.brabenia.associationassistant.base.Const
import com.brabenia.associationassistant.base.permission.RuntimeRationale
import com.brabenia.associationassistant.base.utils.QNFileUploadUtils
import com.brabenia.associationassistant.base.utils.SPUtils
import com.brabenia.associationassistant.base.utils.Ts
import com.brabenia.associationassistant.model.ArticleContentModel
import com.brabenia.associationassistant.model.ScenicSpotEntity
import com.brabenia.associationassistant.model.ScenicUploadModel
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import java.io.File

import rx.Subscriber

/**
 * Acts as the delegate of the nine-photo layout, so adding, tapping and deleting cover tiles are
 * routed to the overrides near the end of this class.
 */
class ScenicUploadV2Activity: BaseActivity(), BGASortableNinePhotoLayout.Delegate {


    /**
     * Holds the cover photo paths shown as tiles; after each picker result its data list is
     * written back into uploadModel.coverPictures, which is what submit checks and uploads.
     */
    var snplMomentAddPhotos: BGASortableNinePhotoLayout? = null
    var etName: EditText? =null
    var etAddress: EditText? = null
    var tvArea:TextView? =null
    var tvCategory: TextView?= null
    var ivAddress: ImageView? = null

    /**
     * Assigned a default in onCreate before any handler can read it, and replaced by the category
     * picker result.
     */
    private lateinit var categoryId : String
    /**
     * Null until the detail editor returns; submit refuses to continue while it is null or empty.
     */
    var detaildata: ArrayList<ArticleContentModel>? = null
    private lateinit var tvDetailView: TextView
    /**
     * Gathers areaId, name, address, latitude, longitude and cover paths from the various pickers
     * before submit.
     */
    var uploadModel = ScenicUploadModel()
    //选择图片标志
    private val REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1
    /**
     * Request codes 1, 2 and 1000 are named here, while the area, cloud album, map and detail
     * screens use the literals 2000, 3000, 4000 and 5000.
     */
    private val REQUEST_CODE_CHOOSE_PHOTO = 1
    private val REQUEST_CODE_PHOTO_PREVIEW = 2
    private val RequestCode_Cateogry = 1000

    /**
     * Makes the map prompt in onResume appear only once for this activity instance.
     */
    var isInit = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scenic_up_info)
        mToolbar = findViewById(R.id.toolbar) as Toolbar
        title="景点上传"
        setSupportActionBar(mToolbar)
        snplMomentAddPhotos = findViewById(R.id.snpl_moment_add_photos) as BGASortableNinePhotoLayout
        snplMomentAddPhotos?.setDelegate(this )
        // At most four covers, shown three per row; the remaining free slots cap each picker
        // launch.
        snplMomentAddPhotos?.maxItemCount = 4
        snplMomentAddPhotos?.setItemSpanCount(3)

        etAddress = findViewById(R.id.et_address) as EditText
        etName = findViewById(R.id.et_name) as EditText
        tvArea = findViewById(R.id.tv_area) as TextView
        tvCategory = findViewById(R.id.tv_category) as TextView
        ivAddress = findViewById(R.id.iv_address) as ImageView
        tvDetailView =findViewById(R.id.tv_detail)as TextView

        // Area starts from the values saved in SPUtils under areaId and areaName; a result on
        // request 2000 overrides both.
        uploadModel.areaId = SPUtils.getString("areaId","")
        tvArea?.text = SPUtils.getString("areaName","全国")
        tvArea?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@ScenicUploadV2Activity, ScenicCitySelectActivity :: class.java)
                startActivityForResult(intent,2000)
            }
        })


        tvCategory?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent = Intent(this@ScenicUploadV2Activity, ScenicCategoryActivity::class.java)
                startActivityForResult(intent,RequestCode_Cateogry)
            }
        })


        // Default category id and its label, shown until the category screen returns another pair.
        categoryId ="2c92c2156097a9a0016097ac75a40000"
        tvCategory?.text = "自然风光"

        ivAddress?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent =Intent(this@ScenicUploadV2Activity,ScenicChooseMapLoactionActivity::class.java)
                startActivityForResult(intent,4000)
            }
        })


        tvDetailView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent = Intent(this@ScenicUploadV2Activity, ScenicDetailEditActivity::class.java)
                // Passes the current detail list, if any, so the editor can continue from it; the
                // edited list comes back on request 5000.
                intent.putParcelableArrayListExtra("data",detaildata)
                startActivityForResult(intent,5000)
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        // menu_commit supplies action_share, which onOptionsItemSelected treats as submit.
        menuInflater.inflate(R.menu.menu_commit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        // On the first resume, offers the map picker, which can fill in the name, address and
        // coordinates in one step.
        if(isInit){
            val builder = AlertDialog.Builder(this)
            builder.setTitle("位置选择")
            builder.setMessage("通过地图定位快速完成名称、地址、坐标选择")
            builder.setPositiveButton("去选择") { di, i ->

                var intent =Intent(this@ScenicUploadV2Activity,ScenicChooseMapLoactionActivity::class.java)
                startActivityForResult(intent,4000)
                di.dismiss()
            }

            builder.setNeutralButton("取消"){
                    di,i ->
            }
            val dialog = builder.create()
            dialog.show()
            // Cleared right after showing, so returning from the map picker or any other screen
            // does not open the dialog again.
            isInit =false
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Validates in order: name, area, address, detail and covers; each failure shows a toast
        // and returns false before any upload. For example, a name "A" has length 1, which is
        // under 2, so it is rejected.
        if (item.itemId == R.id.action_share) {
            //确认

            if(etName?.text.toString().length<2){
                Ts.showLongTime("请输入一个景点名称")
                return false
            }
            // The name and address are stored in uploadModel, but the save call below reads them
            // again from the fields.
            uploadModel.name = etName?.text.toString()

            if (uploadModel.areaId== null) {
                Ts.showLongTime("请选择一个景点所属后台")
                return false
            }

            if (etAddress?.text.toString().length<2) {
                Ts.showLongTime("请完善景点地址")
                return false

            }
            uploadModel.address = etAddress?.text.toString()

            if(detaildata==null ||detaildata!!.size==0){
                Ts.showLongTime("请完善景点介绍")
                return false
            }

            // At least one cover is required; the layout allows up to four.
            if(uploadModel.coverPictures==null || uploadModel.coverPictures.size==0){
                Ts.showLongTime("请选择一张封面图")
                return false
            }



            // Detail images are uploaded first; their joined content reaches this lambda, and only
            // then are covers uploaded, so the save call runs after both uploads complete.
            uploadDetailImage { content ->
                QNFileUploadUtils().uploadPathFiles(uploadModel.coverPictures, object : BaseSubscriber<List<String>>() {
                    override fun onNext(t: List<String>?) {
                        TODO("not implemented")
                    }
                    override fun onCompleted() {
                        super.onCompleted()

                        // Builds a "#"-separated string from each cover entry with a fixed
                        // image-host prefix stripped. For example, two entries ending in a.jpg and
                        // b.jpg give "a.jpg#b.jpg".
                        var urls:StringBuilder? =null
                        for(url in uploadModel.coverPictures){
                            var fixUrl = url.replace("http://img.example/","")
                            if(urls==null)
                                urls = StringBuilder(fixUrl)
                            else {
                                urls.append("#")
                                urls.append(fixUrl)
                            }
                        }

                        // The save call sends the name, categoryId, detail content, an empty
                        // string, areaId, address, longitude, latitude and the joined cover names,
                        // in that order.
                        Api.getInstance().userScenicSave(object :Subscriber<ScenicSpotEntity>(){
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                // A failed save only shows the error message and keeps the screen
                                // open, so the user can submit again.
                                Ts.showShortTime(e.message)
                            }

                            override fun onNext(scenicSpotEntity: ScenicSpotEntity) {
                                // On success the review notice is shown and the screen closes.
                                Ts.showLongTime("景点已提交，等待审核，审核通过后即发放奖励，每天可获得三次奖励")
                                finish()
                            }

                        },etName?.text.toString(),categoryId,content,"",uploadModel.areaId,etAddress?.text.toString(),
                                uploadModel.longitude,uploadModel.latitude,urls.toString())
                    }

                })
            }

        } else {
            // Any other menu item, such as the toolbar's up button, closes the screen without
            // saving.
            finish()
        }
        // Returns at once after starting the uploads; the outcome is reported later through the
        // subscribers.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Uploads the files in detaildata, then builds the detail text by appending each item's
     * toString followed by "<br>". For example, items x and y give "x<br>y<br>". uploadInfo is
     * called only from onCompleted.
     */
    private fun uploadDetailImage(uploadInfo: (String) -> Unit){
        QNFileUploadUtils().uploadFiles(detaildata, object :BaseSubscriber<List<ArticleContentModel>>(){
            override fun onCompleted() {
                super.onCompleted()
                var content = StringBuffer()

                // Non-null here because submit checks detaildata before calling this method.
                for(c in detaildata!!){
                    content.append(c.toString())
                    content.append("<br>")
                }

                uploadInfo(content.toString())
            }

            override fun onNext(t: List<ArticleContentModel>?) {

            }

        })
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A local gallery result is appended to the existing tiles instead of replacing them, and
        // the combined list is written to both the layout and uploadModel.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            //相册选择
            val photos = BGAPhotoPickerActivity.getSelectedPhotos(data!!)
            val list = snplMomentAddPhotos!!.data
            list.addAll(photos)
            uploadModel.coverPictures = list
            snplMomentAddPhotos!!.data = list
        }else if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            //云端相册选择
            var photos = data!!.getStringArrayListExtra("photos")
            val list = snplMomentAddPhotos!!.data

            // An empty result gives the range 0..-1, so nothing is added.
            for(i in 0..photos.size-1){
                list.add(Const.FILE_URL+photos[i])
            }
            uploadModel.coverPictures = list
            snplMomentAddPhotos!!.data = list
        }
        else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            snplMomentAddPhotos!!.data = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data!!)
            uploadModel.coverPictures = snplMomentAddPhotos!!.data
        }else if(resultCode== Activity.RESULT_OK && requestCode== RequestCode_Cateogry){
            // The category result supplies both the id used for saving and the label shown.
            categoryId =data?.getStringExtra("categoryId")!!
            tvCategory?.text = data?.getStringExtra("categoryName")
        }else if(resultCode== Activity.RESULT_OK && requestCode== 4000){
            //地图选择
            var poiItem = data!!.getParcelableExtra<PoiItem>("poiItem")

            if(poiItem.title!=null){
                etName?.setText(poiItem.title)
            }

            if(poiItem.snippet!=null){
                etAddress?.setText(poiItem.snippet)
            }

            if(poiItem.latLonPoint!=null){
                uploadModel.latitude =poiItem.latLonPoint.latitude.toString()
                uploadModel.longitude =poiItem.latLonPoint.longitude.toString()
            }

            // A missing title or snippet leaves that field for the user to type, and this toast
            // says so.
            if(poiItem.title==null || poiItem.snippet==null){
                Ts.showLongTime("所选地址信息不足，请手动补足")
            }

        }else if(resultCode == Activity.RESULT_OK && requestCode==2000){
            // Updates the area used for saving and the label shown.
            val areaId = data!!.getStringExtra("areaId")
            val areaName = data.getStringExtra("areaName")
            uploadModel.areaId = areaId
            tvArea?.text = areaName
        }else if(resultCode == Activity.RESULT_OK && requestCode==5000){
            // The label changes only when the returned list has items; an empty list leaves the
            // label unchanged.
            detaildata =data!!.getParcelableArrayListExtra("data")
            if(detaildata != null && detaildata!!.size >0)
                tvDetailView.text = "已添加内容"
        }

    }



    /**
     * Tapping the add tile opens a dialog with three choices: close, the cloud album (request
     * 3000) or the local album through choicePhotoWrapper.
     */
    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: java.util.ArrayList<String>?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("选择图片")
        builder.setNeutralButton("关闭") { dialog, which ->

        }
        builder.setPositiveButton("空间相册") { di, i ->
            var intentShop = Intent(this@ScenicUploadV2Activity, PruductPhotoListActivity :: class.java)
            // The album is opened only while maxItemCount - itemCount is positive. That value is
            // sent as "photoSize" to cap how many can be chosen.
            val itemCount = snplMomentAddPhotos!!.itemCount
            if((snplMomentAddPhotos!!.maxItemCount-itemCount)>0){
                intentShop.putExtra("photoSize",snplMomentAddPhotos!!.maxItemCount-itemCount)
                startActivityForResult(intentShop,3000)
            }
        }

        builder.setNegativeButton("本地相册"){
            di,i ->
            choicePhotoWrapper()
        }
        val arlertDialog = builder.create()
        arlertDialog.show()

    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: java.util.ArrayList<String>?) {
        // Removes the tapped tile from the layout.
        sortableNinePhotoLayout!!.removeItem(position)
    }

    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: java.util.ArrayList<String>?) {
        // The preview opens at the tapped cover; what it returns becomes the cover list.
        val photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(snplMomentAddPhotos!!.maxItemCount) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .build()
        startActivityForResult(photoPickerPreviewIntent, REQUEST_CODE_PHOTO_PREVIEW)
    }

    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: java.util.ArrayList<String>?) {

    }


    /**
     * Requests storage and camera permissions before opening the local picker. When they are
     * granted, the picker opens with a camera folder on external storage and a limit equal to the
     * free slots: with the limit of four and one cover present, up to three can be chosen. When
     * they are denied, a toast explains why the permissions are needed.
     */
    private fun choicePhotoWrapper() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        AndPermission.with(this)
                .runtime()
                .permission(*permissions)
                .rationale(RuntimeRationale())
                .onGranted(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>?) {

                        // Photos taken with the camera from inside the picker are saved in this
                        // folder.
                        val takePhotoDir = File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto")
                        val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(this@ScenicUploadV2Activity)
                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                .maxChooseCount(snplMomentAddPhotos!!.maxItemCount - snplMomentAddPhotos!!.itemCount) // 图片选择张数的最大值
                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                .build()
                        startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_PHOTO)
                    }
                })
                .onDenied(object : Action<List<String>> {
                    override fun onAction(permissions: List<String>?) {
                        Ts.showLongTime("图片选择需要以下权限:\n\n1. 访问设备上的照片\n\n2.拍照")
                    }
                })
                .start()
    }
}
