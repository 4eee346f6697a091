# Packs src/main/res into target/resources.ap_ with aapt, each resource at the id R.java gives it.
# $1: the android-all jar, $2: the androidx.test:monitor AAR, both as Maven resolved them.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" } /class [a-z]+ /{ t = $5 }
  /static int/ { n = $4; if (t == "style") gsub("_", ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6 }
  END { print "</resources>" }' src/main/java/com/obvenex/awesometasks/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$1" -F target/resources.ap_
# Robolectric's androidx.test:monitor comes as an AAR: its classes go on the test class path from here.
(cd target && jar xf "$2" classes.jar)
