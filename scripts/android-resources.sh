#!/usr/bin/env bash
# Called by pom.xml at generate-sources with the target folder. Unpacks the AARs that Maven copied
# to target/aar (and target/aar-test), puts their classes on the class paths, makes their resources
# readable for Debian's aapt (v1, against framework-res.apk), then packs all resources into
# target/resources.ap_ and writes R.java for the app and every library package.
set -euo pipefail
target=$1
base=$(dirname "$target")
cd "$target"
rm -rf aars aars-test r.tmp && mkdir -p aars aars-test classes test-classes generated-sources/r

unpack() { # folder of .aar files, folder to unpack them in, folder for their classes
    for aar in "$1"/*.aar; do
        dir=$2/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$3"; fi
        done
    done
}
unpack aar aars classes
unpack aar-test aars-test test-classes

# aapt v1 knows neither API 30+ qualifiers nor aapt2's newer syntax.
find aars -path '*/res/*-v3?' -type d -prune -exec rm -rf {} +
find aars -path '*/res/values*' -name '*.xml' -exec perl -pi -e '
    s#<id name="([^"]+)"\s*/>#<item name="$1" type="id"/>#g;
    s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
    s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
    s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="$1" type="dimen">$2</item>#g;
    s#\s*<attr name="android:lStar"/>##g' {} +
find aars -path '*/res/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
# material's <macro> values are all ?attr/...: inline each @macro/NAME, then drop the macros.
material=aars/material/res
perl -ne 'print "$1\t$2\n" if m#<macro name="([^"]+)">([^<]+)</macro>#' "$material"/values/values.xml > macros.tsv
find "$material" -name '*.xml' -exec perl -pi -e '
    BEGIN { open M, "<", "'"$target"'/macros.tsv"; while (<M>) { chomp; ($k, $v) = split /\t/; $m{$k} = $v } }
    s#\@macro/([A-Za-z0-9_.]+)#$m{$1}#g; $_ = "" if m#<macro name=#' {} +

libs=() packages=()
for dir in aars/*; do
    [ -d "$dir/res" ] && libs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
    fi
done
mkdir -p r.tmp
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${libs[@]}" \
    -J r.tmp --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
# Javadoc makes the R files slow to parse; core's ColorStateListInflaterCompat reads the lStar
# styleable index under its android: name, which was dropped above for aapt v1.
find r.tmp -name R.java -exec perl -0pi -e '
    s#/\*.*?\*/##gs; s#\n\s*\n#\n#g;
    s#(public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)#$1 public static final int ColorStateListItem_android_lStar=$3;#' {} +
rm -rf generated-sources/r && mv r.tmp generated-sources/r
