# Packs the resources at R.java's ids; unpacks androidx.test:monitor for the tests.
set -e
mkdir -p target/res/values target/test-classes
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, $5, $7
if (t == "id") printf "<item type=\"id\" name=\"%s\"/>\n", $5} END{print "</resources>"}' src/main/java/com/example/mylibrary/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $1/org/robolectric/android-all/14-*/*.jar -F target/res.apk
unzip -p $1/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
