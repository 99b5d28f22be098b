#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (the
# com.android.support ones first, so androidx wins where classes repeat), their resources and the
# app's are linked by aapt2 into target/resources.ap_ and the R classes of every package.
set -euo pipefail
t=target
rm -rf $t/aar-x $t/res-zip $t/generated-sources/r
mkdir -p $t/aar-x $t/res-zip $t/classes $t/generated-sources/r
packages=com.miriria.base_self_innovate:com.belnorex.video_module
links=()
for aar in $(ls $t/aar/*.aar | grep /com.android.support.) $(ls $t/aar/*.aar | grep -v /com.android.support.); do
    name=$(basename "$aar" .aar); dir=$t/aar-x/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -d $t/classes -x 'META-INF/*' || [ $? = 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $t/res-zip/$name.zip
        links+=(-R $t/res-zip/$name.zip)
    fi
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
aapt2 compile --dir src/main/res -o $t/res-zip/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    "${links[@]}" -R $t/res-zip/app.zip --auto-add-overlay --java $t/generated-sources/r \
    --extra-packages "$packages" -o $t/resources.ap_
