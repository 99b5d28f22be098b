/*
 * Fills three fields from the first stored user, checks them on save, and writes them back to that
 * same row before closing. save() changes the user object loaded in onCreate, so its key carries
 * into the update.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.zzz.R;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.greendaodb.UserEntityDao;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * 编辑资料: name, age and constellation of the stored user.
 */
@Route(path = "/app/edit_user_info")
public class EditUserInfoActivity extends BaseActivity {

    private EditText name;
    private EditText age;
    private EditText constellation;
    private UserEntityDao userEntityDao;
    private UserEntity user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        name = findViewById(R.id.edit_name);
        age = findViewById(R.id.edit_age);
        constellation = findViewById(R.id.edit_constellation);
        userEntityDao = DbManager.getDbManager().getDaoSession().getUserEntityDao();
        // Expects at least one stored user; with an empty table, get(0) throws.
        user = userEntityDao.loadAll().get(0);
        name.setText(user.getUserName());
        age.setText(String.valueOf(user.getAge()));
        constellation.setText(user.getConstellation());
        findViewById(R.id.edit_back).setOnClickListener(v -> finish());
        findViewById(R.id.edit_save).setOnClickListener(v -> save());
    }

    private void save() {
        String newName = name.getText().toString().trim();
        // An empty name stops the save before anything on the user changes.
        if (newName.isEmpty()) {
            Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // setAge runs only when parsing succeeds: "25 " trims to 25, while "abc" shows the
            // toast and returns with the name and constellation unchanged.
            user.setAge(Integer.parseInt(age.getText().toString().trim()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "年龄必须是数字", Toast.LENGTH_SHORT).show();
            return;
        }
        user.setUserName(newName);
        user.setConstellation(constellation.getText().toString().trim());
        // update() matches the row by the loaded entity's key, so no new row is added.
        userEntityDao.update(user);
        finish();
    }
}
